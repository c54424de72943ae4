/*
 * Derives break fields for "SSB-Cash accounts" records. It follows the same lazy single-instance
 * pattern as the Toronto populator, with its own static department code list. When USERTEXT1 is
 * null, several methods split USERTEXT2 on pipes and pick fields by position and by a "Collateral"
 * or "NET" first field. When the state is "L" and USERTEXT1 starts with "dgswap" in any case, they
 * instead split USERTEXT2 at its first dash. resolveCustomerName, resolveOpsFile and
 * resolveOwnerGroup each repeat that parsing on their own, so none depends on another having run.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

public class BreakPopulatorSSBCash extends BreakPopulator {

	private static BreakPopulatorSSBCash breakPopulator = null;
	
	public static OTCList codeList = null;
	
	private BreakPopulatorSSBCash()
    	throws CashBreaksException {
    		// Must come before registerClass at the end of the constructor, because that call
    		// reads the CLASS value assigned here.
    		setClass();

      try {
         // Either lookup failure becomes a CashBreaksException with the cause kept, and the
         // instance is then not cached.
         codeList = listServices.Retrieve("CBM_Deptt_SSBCash");
      } catch (ListServicesException e) {
         CashBreaksException ex = new CashBreaksException(e, e.getMessage());
         throw ex;
      } catch (SecurityBreachException e) {
        CashBreaksException ex = new CashBreaksException(e, e.getMessage());
         throw ex;
      }
		OTCLogManager.registerClass(CLASS);
	}

	public static BreakPopulatorSSBCash getBreakPopulator()
		throws CashBreaksException {

		if (breakPopulator == null) {			
			breakPopulator = new BreakPopulatorSSBCash();
		}
		return breakPopulator;
	}

	public void getOasysDealInfo(ReconBreakDataObject reconObject)
			throws CashBreaksException {
		Integer deal = null, txn = null;
		
		String userText1 = reconObject.getUserText1();
		String userText2 = reconObject.getUserText2();
		// The split takes a regex, hence the escaped pipe. String.split drops trailing empty
		// fields, so "a|b|c|" counts as three fields, not four.
		if(userText1 == null && userText2 != null) {
			String[] userText2Splits = userText2.split("\\|");
			if(userText2Splits.length < 3) {
				return;
			}
			
			String string1 = userText2Splits[0].trim();
			String string2 = userText2Splits[1].trim();
			String string3 = userText2Splits[2].trim();
			String string4 = null;
			
			if(userText2Splits.length > 3) {
				string4 = userText2Splits[3].trim();
			}
			
			// Only a record with exactly four fields that is not collateral or netting gives ids:
			// "1234|5|XYZ|Q" gives deal 1234 and transaction 5. A non-numeric part leaves an id
			// null, and nothing is populated.
			if(!"Collateral".equals(string1)
					&& !string1.startsWith("NET") 
					&& userText2Splits.length == 4) {
				try { 
					deal = Integer.valueOf(string1); 
					txn = Integer.valueOf(string2);
				} catch(NumberFormatException nfe) {}
				if(deal != null && txn != null) {
					populateOasysInfo(reconObject, deal, txn);
				}
			}
		}
	}

	/**
	 * Maps the account pool prefix to the party legal entity.
	 * 
	 */
	public void resolveLegalEntity(ReconBreakDataObject reconObject) 
		throws CashBreaksException {

		String accountPool = reconObject.getAccountPool();
		if( accountPool != null) {
			// A prefix is null when the account pool is shorter than that prefix.
			String first4 = accountPool.length() >= 4 ? accountPool.substring(0, 4) : null;
			String first5 = accountPool.length() >= 5 ? accountPool.substring(0, 5) : null;
			// The four-character codes are tried first; the five-character codes are tried only
			// when neither matches, e.g. "SBINC01" gives CFPI. A pool matching none of them leaves
			// the legal entity unchanged.
			if(first4 != null) {
				if(first4.equals("SBIL")) {
					reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, "CGML");
				} else if(first4.equals("SIFP")) {
					reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, "CGMFPI");					
				} else if(first5 != null) {
					if(first5.equals("SBINC")) {
						reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, "CFPI");
					}  else if(first5.equals("SBUKE")) {
						reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, "CGMUKE");
					} 
			  }
			}
		}
	}

	/**
	 *    
	 * call common investigation department method.
	 */
	public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) {
		OTCCollection codes = null;
		boolean ValueIsSet = false;
		String department = reconObject.getDepartment();
		
		// The lookup runs only when a department is present and codeList is non-empty; the "Code"
		// column values are matched by the inherited populateInvestigationDepttFromList.
		if(department != null && codeList.getElements().size() > 0) {
         String  name = new String("Code");
          codes = codeList.getValues(name);
			 populateInvestigationDepttFromList(reconObject, codes, department);
		}
		// Falls back to NO when no department was set by the lookup or earlier.
		if(reconObject.getInvestigationDepartment() == null) {
         reconObject.setValue(
             ReconBreakComponents.INVESTIGATION_DEPARTMENT,
             IndicatorEnumeration.NO);
		}
	}

	/**
	 * 
	 * Transaction Description =USERTEXT3+USERTEXT4+ADDR2+NAME2+
	 * USERTEXT5+NAME1
	 */
	public void resolveTransactionDesc(ReconBreakDataObject reconObject) 
         throws CashBreaksException {
		String additionalDetails1 = reconObject.getUserText3();
		String additionalDetails2 = reconObject.getUserText4();
		String trxnDetails4 = reconObject.getAddr2();
		String trxnDetails2 = reconObject.getName2();
		String userText5 = reconObject.getUserText5();
		String trxnDetails1 = reconObject.getName1();
		// Fields are joined untrimmed with no separators, and Java string concatenation writes a
		// null field as the text "null".
		reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC,
				additionalDetails1 + additionalDetails2 + 
				trxnDetails4 + trxnDetails2 + userText5 + trxnDetails1);
	}

	/**
	 * State "L" is book, "S" is bank; without a state, a SWAP in NAME1
	 * means book. Anything else defaults to bank.
	 */
	public void resolveEntryType(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String state = reconObject.getState();
		String flagString = null;
		// Example: no state with NAME1 "IRS SWAP 5Y" gives BOOK. State "X" gives BANK without
		// NAME1 being checked. An entry type is always written.
		if ("L".equals(state)) {
			flagString = BOOK;
		} else if ("S".equals(state)) {
			flagString = BANK;
		} else if (state == null || state.trim().equals("")) {
			String txnDetails1 = reconObject.getName1();
			if (txnDetails1 != null && txnDetails1.indexOf("SWAP") >= 0) {
				flagString = BOOK;
			}
		}
		if (flagString == null) {
			flagString = BANK;
		}
		reconObject.setValue(ReconBreakComponents.ENTRY_TYPE,
				flagString);
	}

	public void resolveCustomerName(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
	
		Integer deal = null, txn = null;
		
		String userText1 = reconObject.getUserText1();
		String userText2 = reconObject.getUserText2();
		if(userText1 == null && userText2 != null) {
			String[] userText2Splits = userText2.split("\\|");
			if(userText2Splits.length < 3) {
				return;
			}
			
			String string1 = userText2Splits[0].trim();
			String string2 = userText2Splits[1].trim();
			String string3 = userText2Splits[2].trim();
			String string4 = null;
			
			if(userText2Splits.length > 3) {
				string4 = userText2Splits[3].trim();
			}
			
			// A "Collateral" or "NET..." first field takes the second field as the name. Otherwise
			// exactly four fields take the third. Three fields, or five or more, leave the name
			// untouched.
			if("Collateral".equals(string1)) {
				reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, string2);
			}  else if(string1 != null && string1.startsWith("NET")) {
				reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, string2);
			}	else if(userText2Splits.length == 4) {
				reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, string3);
			}
		}
		
		String state = reconObject.getState();
		// The pipe path needs USERTEXT1 to be null and this one needs it non-null, so at most one
		// of them sets the name. Example: "FILE7-XYZ FUND" gives "XYZ FUND"; a dash at position 0
		// or "Collateral" after the dash leaves the name unchanged.
		if ("L".equals(state) && userText1 != null && userText1.toLowerCase().startsWith("dgswap") && userText2 != null) {
			int dashPosition = userText2.indexOf("-");
			if(dashPosition > 0) {
				String afterDash = userText2.substring(dashPosition+1);
				if(afterDash.indexOf("Collateral") < 0) {
					reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, afterDash);
				}
			}
		}		
	}

	public void resolvePostingSource(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String userText1 = reconObject.getUserText1();
		String userText2 = reconObject.getUserText2();
		// Matches "DGSWAP" anywhere and case-sensitively, unlike the case-insensitive prefix test
		// in the other methods; every other record gets "OTHER".
		if(userText1 != null && userText1.indexOf("DGSWAP") >= 0) {
			reconObject.setValue(ReconBreakComponents.POSTING_SOURCE, "DOGS");
		} else {
			reconObject.setValue(ReconBreakComponents.POSTING_SOURCE, "OTHER");
		}
	}
	
	public void resolveOpsFile(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String userText1 = reconObject.getUserText1();
		String userText2 = reconObject.getUserText2();		
		if(userText1 == null && userText2 != null) {
			String[] userText2Splits = userText2.split("\\|");
			if(userText2Splits.length < 3) {
				return;
			}
			
			String string1 = userText2Splits[0].trim();
			String string2 = userText2Splits[1].trim();
			String string3 = userText2Splits[2].trim();
			String string4 = null;
			
			if(userText2Splits.length > 3) {
				string4 = userText2Splits[3].trim();
			}
			
			// In the pipe format, only a "Collateral" first field sets the ops file.
			if("Collateral".equals(string1)) {
				reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, string1);
			} 
		}

		String state = reconObject.getState();		
		if ("L".equals(state) && userText1 != null && userText1.toLowerCase().startsWith("dgswap") && userText2 != null) {
			int dashPosition = userText2.indexOf("-");
			if(dashPosition > 0) {
				// For a "NET" prefix, the ops file is the text before the dash only when the
				// characters after "NET" are not an integer: "NET123-X" sets nothing here,
				// "NETABC-X" gives "NETABC", and "NET-X" gives "NET" because parsing "" fails.
				// Other prefixes, e.g. "FILE7-X", give "FILE7".
				if(userText2.startsWith("NET")) {
					try{
						Integer.parseInt(userText2.substring(3, dashPosition));
					}catch(NumberFormatException nfe)  {
						reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, userText2.substring(0, dashPosition));					
					}
				}else {
					reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, userText2.substring(0, dashPosition));					
				}
				 
				String afterDash = userText2.substring(dashPosition+1);
				// Runs last, so "Collateral" after the dash overrides the ops file set just above.
				if(afterDash.indexOf("Collateral") >= 0) {
					reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, "Collateral");
				} 
			}
		}		
	}

	public void resolveOwnerGroup(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String userText1 = reconObject.getUserText1();
		String userText2 = reconObject.getUserText2();		
		if(userText1 == null && userText2 != null) {
			String[] userText2Splits = userText2.split("\\|");
			if(userText2Splits.length < 3) {
				return;
			}
			
			String string1 = userText2Splits[0].trim();
			String string2 = userText2Splits[1].trim();
			String string3 = userText2Splits[2].trim();
			String string4 = null;
			
			if(userText2Splits.length > 3) {
				string4 = userText2Splits[3].trim();
			}
			
			if("Collateral".equals(string1)) {
				reconObject.setValue(ReconBreakComponents.OWNER, string1);
			} 
		}

		String state = reconObject.getState();		
		// Same dash split as the ops file; only "Collateral" after the dash sets the owner, and
		// otherwise the owner stays as it was.
		if ("L".equals(state) && userText1 != null && userText1.toLowerCase().startsWith("dgswap") && userText2 != null) {
			int dashPosition = userText2.indexOf("-");
			if(dashPosition > 0) {
				String afterDash = userText2.substring(dashPosition+1);
				if(afterDash.indexOf("Collateral") >= 0) {
					reconObject.setValue(ReconBreakComponents.OWNER, "Collateral");
				} 
			}
		}		
	}
	
    static Class cachedClassCitiLN_OA;
    /**
     * Looks the class up on the first instance only and caches it in the static field for any
     * later instance.
     */
    public void setClass() {
 		CLASS = cachedClassCitiLN_OA == null
     ? (cachedClassCitiLN_OA =
        classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulatorSSBCash"))
     : cachedClassCitiLN_OA;
    }
	 /**
	  * Reports a missing class as NoClassDefFoundError, an unchecked error, so the constructor
	  * need not declare it.
	  */
	 static Class classForName(String className) {
 		try {
       return Class.forName(className);
    } catch (ClassNotFoundException e) {
       throw new NoClassDefFoundError(e.getMessage());
    }
	 }
}
