package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;

/**
 * Currency related helper methods.
 */
public class CurrencyUtility {

	/**
	 * Checks whether the currency is one of the European Monetary Union currencies.
	 * EUR itself is not considered an EMU currency.
	 */
	public static boolean isEMUCurrency(CurrencyEnumeration currency) throws ListServicesException,
		SecurityBreachException {
		boolean retValue = false;
		OTCList codeList = null;
		OTCCollection codes = null;

		// EUR returns false before the list lookup, so it is never reported as an EMU currency
		// even if the retrieved list contains it.
		if(currency == CurrencyEnumeration.EUR) {
				return retValue;
		}

		try {
			codeList = ListServices.LIST_SERVICES.Retrieve("EuropeanMonetoryUnionCurrency");
			if(codeList.getElements().size () > 0) {
				String name = new String("Code");
				codes = codeList.getValues(name);
			}
		}
		catch (ListServicesException e){
		  throw e;
		}
		catch (SecurityBreachException e){
		  throw e;
		}

		// codes stays null when the retrieved list has no elements; the loop then runs zero times
		// and the result is false.
		for( int i = 0; codes != null && i < codes.size(); i++) {
			String codeValue = (String) codes.get(i);
			if(codeValue.equals(currency.shortName())) {
				retValue = true;
				break;
			}
		}

		return retValue;
	}
}
