/*
 * Derives break fields for records the factory routes to the Toronto company. A lazily created
 * single instance loads the department code list once, at construction, into the static codeList,
 * and resolveInvestigationDeptt later reads it. Each resolve method reads raw feed fields from a
 * ReconBreakDataObject and writes one derived component back through setValue. resolveCustomerName
 * and resolveTransactionDesc branch on the entry type, so resolveEntryType must already have run
 * on the same object for a break to be treated as bank. getOasysDealInfo splits the reference into
 * deal and transaction numbers and passes them to the inherited populateOasysInfo.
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

public class BreakPopulatorCitiTOR extends BreakPopulator {

	/**
	 * Holds the shared instance; it stays null until a constructor call succeeds, so a failed list
	 * load is retried on the next getBreakPopulator call.
	 */
	private static BreakPopulatorCitiTOR breakPopulator = null;
	
	/**
	 * Set by the constructor and read by resolveInvestigationDeptt; being static, it is shared by
	 * every caller.
	 */
	public static OTCList codeList = null;
	
	private BreakPopulatorCitiTOR() 
    	throws CashBreaksException {

		try {
			// Both lookup failures are rethrown as CashBreaksException with the original cause and
			// message, so callers handle a single exception type.
			codeList = listServices.Retrieve("CBM_Deptt_CitiTOR");
		} catch (ListServicesException e) {
			CashBreaksException ex = new CashBreaksException(e, e.getMessage());
			throw ex;
		} catch (SecurityBreachException e) {
			CashBreaksException ex = new CashBreaksException(e, e.getMessage());
			throw ex;
		}
		// Runs only after the list loaded; a failed load skips registration.
		OTCLogManager.registerClass(CLASS);
	}

	public static BreakPopulatorCitiTOR getBreakPopulator()
		throws CashBreaksException {

		// The instance is built on the first call only; later calls return the same object.
		if (breakPopulator == null) {			
			breakPopulator = new BreakPopulatorCitiTOR();
		}
		return breakPopulator;
	}

	/**
	 * In the reference (USERTEXT1), 
	 * the last 3 digits means OASYS transaction id,
	 * the rest digits means deal id.
	 * 
	 * @param reconObject
	 * @throws CashBreaksException
	 */
	public void getOasysDealInfo(ReconBreakDataObject reconObject)
			throws CashBreaksException {
		// Example: "123456007" gives deal 123456 and transaction 7; a trimmed reference of three
		// characters or fewer is skipped silently.
		String ourRef = reconObject.getUserText1();
		if (ourRef != null) {
			ourRef = ourRef.trim();
			try {
				if (ourRef.length() > 3) {
					Integer deal = Integer.valueOf(
							ourRef.substring(0, ourRef.length()-3));
					Integer txn = Integer.valueOf(ourRef.substring(ourRef.length()-3));
					populateOasysInfo(reconObject, deal, txn);
				}
			} catch (NumberFormatException ex) {
				// Non-digits in either part, or a deal part too large for an int, end up here: the
				// error is logged with company and id, and the object is left unchanged.
				OTCLogManager.error(CLASS, reconObject.getCompany() + "|" + reconObject.getId() 
						+ " NumberFormatException when parse deal, txn ids.");
			}
		}
	}

	/**
	 * DB + DCIP = 4608 for Credit; DB + DCIP = 4352 for Debit
	 * 
	 */
	public void resolveEntryType(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String CrDr = null;
		// Any DCIP other than the two listed values leaves CrDr null, and then only the reason can
		// set the entry type.
		String DCIP = reconObject.getDCIP().trim();
		if ("4608".equals(DCIP)) {
			CrDr = "Credit";
		} else if ("4352".equals(DCIP)) {
			CrDr = "Debit";
		}
		String BookBank = null;
		String reason = reconObject.getReason() == null ? null : reconObject.getReason().trim();
		// The reason code wins over DCIP: "T" is bank and "O" is book whatever the DCIP. Otherwise
		// debit maps to book and credit to bank, e.g. DCIP "4352" with a blank reason gives BOOK.
		// With no match the entry type is not touched.
		if ("T".equals(reason)) {
			BookBank = BANK;
		} else if ("O".equals(reason)) {
			BookBank = BOOK;
		} else {
			if ("Debit".equals(CrDr)) {
				BookBank = BOOK;
			}
			if ("Credit".equals(CrDr)) {
				BookBank = BANK;
			}
		}
		
		if (BookBank != null) {
			reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, BookBank);
		}
	}

	/**
	 * set Legal Entity to "CBNACA"
	 * 
	 */
	public void resolveLegalEntity(ReconBreakDataObject reconObject) {
		// Every break gets the same fixed legal entity.
		String legalEntity = new String("CBNACA");
		reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
	}

	/**
	 *    
	 * call common investigation department method.
	 */
	public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) 
        throws CashBreaksException {
		OTCCollection codes = null;
		boolean ValueIsSet = false;
		String department = reconObject.getDepartment();
		
		// The lookup runs only when a department is present and the list is non-empty; the "Code"
		// column values go to the inherited populateInvestigationDepttFromList.
		if(department != null && codeList.getElements().size() > 0) {
         String  name = new String("Code");
          codes = codeList.getValues(name);
			 populateInvestigationDepttFromList(reconObject, codes, department);
		}
		// Falls back to NO when neither the lookup nor earlier processing set a department.
		if(reconObject.getInvestigationDepartment() == null) {
         reconObject.setValue(
             ReconBreakComponents.INVESTIGATION_DEPARTMENT,
             IndicatorEnumeration.NO);
		}
	}
	
	/**
	 * if (ADDR1="F/O" + customer_ID) 
	 * 		Customer Name= customer_id
	 * If (ADDR1="BEN" dash "-" customer name)
	 * 		Customer Name=(all characters after first dash)
	 * If(ADDR1="/PT/FT/BO/" + customer name)
	 * or (ADDR1="/PT/FT/BN/" + customer name)
	 * 		Customer Name= customer name
	 * 
	 */
	public void resolveCustomerName(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String trxnDetails3 = reconObject.getAddr1();
		String EntryType = reconObject.getEntryType();
		String CounterParty = null;
		// Only bank entries with an ADDR1 are parsed. The four prefixes cannot both match the same
		// text, so at most one branch sets CounterParty.
		if(BANK.equals(EntryType) && trxnDetails3 != null) {
			trxnDetails3 = trxnDetails3.trim();
			int len = trxnDetails3.length();
			
			// The BN suffix counts as a name only if it is not a plain integer: "/PT/FT/BN/12345"
			// yields nothing, and "/PT/FT/BN/XYZ FUND" yields "XYZ FUND".
			if(trxnDetails3.startsWith("/PT/FT/BN/")) {
				String str = trxnDetails3.substring(
						"/PT/FT/BN/".length(), len);
				try {
					Integer.parseInt(str);
				}catch(NumberFormatException nfe) {
					CounterParty = str;
				}
			}
			
			if(trxnDetails3.startsWith("F/O")) {
				CounterParty = trxnDetails3.substring(
						"F/O".length(), len);
			}
			
			if(trxnDetails3.startsWith("BEN")) {
				String str = trxnDetails3.substring("BEN".length(), len);
				// indexOf returns -1 when there is no dash, so the whole remainder is kept: "BEN
				// 01-XYZ" gives "XYZ" and "BENXYZ" gives "XYZ".
				CounterParty = str.substring(str.indexOf("-") + 1, str.length());
			}
			
			if(trxnDetails3.startsWith("/PT/FT/BO/")) {
				CounterParty = trxnDetails3.substring("/PT/FT/BO/".length(), len);
			}
		}
		// When no prefix matched, any existing customer name is kept.
		if(CounterParty != null) {
			reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, CounterParty);
		}
	}
	
	/**
	 * Bank entries: Transaction Description = ADDR1 + "*" + USERTEXT3 + "*"
	 * 		+ USERTEXT4 + TheirRef + "*" + NAME1.
	 * Other entries: Transaction Description = TheirRef + "*" + NAME1.
	 */
	public void resolveTransactionDesc(ReconBreakDataObject reconObject) 
		throws CashBreaksException {
		String entryType = reconObject.getEntryType();
		// trim is called on each source field, so all five must be non-null here.
		String txnDetails1 = reconObject.getName1().trim();
		String txnDetails3 = reconObject.getAddr1().trim();
		String additionalDetails1 = reconObject.getUserText3().trim();
		String additionalDetails2 = reconObject.getUserText4().trim();
		String theirRef = reconObject.getUserText2().trim();
		
		// There is no separator between USERTEXT4 and TheirRef. Example: ADDR1 "A", USERTEXT3 "B",
		// USERTEXT4 "C", TheirRef "D" and NAME1 "E" give "A*B*CD*E" for bank, and "D*E" otherwise.
		if(BANK.equals(entryType)) {
			reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC,
					txnDetails3 + "*" + additionalDetails1 + "*"
					+ additionalDetails2 + theirRef + "*" + txnDetails1);
		} else {
			reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, theirRef + "*" + txnDetails1);
		}
	}
	
 	static Class classCitiTORCache;
	/**
	 * Resolved once by reflection at class initialisation; classForName turns a
	 * ClassNotFoundException into NoClassDefFoundError.
	 */
	private static final Class CLASS =
        (classCitiTORCache == null
            ? (classCitiTORCache =
                classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulatorCitiTOR"))
            : classCitiTORCache);
 	
 	static Class classForName(String className) {
  	try {
        return Class.forName(className);
   	} catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
   	}
	}
}
