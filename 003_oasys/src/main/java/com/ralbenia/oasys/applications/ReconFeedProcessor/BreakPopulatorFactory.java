/*
 * Chooses which populator handles a break from its trimmed company name, returning the shared
 * instance from that populator's getBreakPopulator. New York breaks are split further by
 * department and currency. A company with no match gets null, so callers must check the result.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;

public class BreakPopulatorFactory {
	public final static String OA = new String("OA Reconcilements");
	public final static String IA = new String("Internal Accounts");
	public final static String CASH = new String("SSB-Cash accounts");
	public final static String GL = new String("Derivative Ops");
	public final static String NY = new String("New York");
	public final static String NY370 = new String("370 - Ralbenia Derivatives");
	public final static String TOR = new String("Toronto");
	
	 public static BreakPopulator getBreakPopulator(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		
		// getCompany must be non-null, since it is trimmed. The matches use equals, so case and
		// inner spacing must match exactly.
		String company = reconObject.getCompany().trim();
      
		if (company.equals(OA)) {
			return BreakPopulatorCitiLN_OA.getBreakPopulator();
      } else if (company.equals(NY)) {
      // The department is compared untrimmed and takes priority over currency for New York breaks.
      if(NY370.equals(reconObject.getDepartment())) {
      	return BreakPopulatorCitiNY370.getBreakPopulator();
      }
      CurrencyEnumeration currency = null;
      // A currency that cannot be mapped is swallowed and left null. Null and USD both go to the
      // USD populator, and any other currency goes to the non-USD one.
      try {
      	currency = reconObject.getCurrency();
      } catch(EnumerationOutOfBoundsException e) {}
      
      if (currency != null && !currency.equals(CurrencyEnumeration.USD)) {
         return BreakPopulatorCitiNYNonUSD.getBreakPopulator();
      } else {
         return BreakPopulatorCitiNYUSD.getBreakPopulator();
      }
      
      } else if (company.equals(IA)) {
			return BreakPopulatorCitiLN_DIFOPA.getBreakPopulator();
      } else if (company.equals(GL)) {
		   return BreakPopulatorSSBGL.getBreakPopulator();
		} else if (company.equals(CASH)) {
			return BreakPopulatorSSBCash.getBreakPopulator();
		} else if (company.equals(TOR)) {
			return BreakPopulatorCitiTOR.getBreakPopulator();
		}
		// Reached for any company not listed above.
		return null;
	}

/**
 * Declares a private constructor so that the class cannot be instantiated.
 */
   private BreakPopulatorFactory() {};
}
