/*
 * Derives break fields for a feed where the entry type comes from the Reason column instead of
 * Name1, and where netting ids arrive in a NET-prefixed reference. A lazily built single instance
 * loads its own department code list and registers its class-level CLASS constant with
 * OTCLogManager. resolveOpsFile and resolveNettingId call trim on the stored entry type, so
 * resolveEntryType must run before them; they read ImageCode for book entries and UserText2 for
 * bank entries. Both parse the same reference: a positive number after NET becomes the netting id,
 * while a reference without the prefix, or with zero or an unparsable suffix, is stored as the ops
 * file.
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

public class BreakPopulatorCitiNY370 extends BreakPopulator {
	/**
	 * This class's own constant, resolved when the class loads; classForName turns a missing class
	 * into NoClassDefFoundError.
	 */
	private final static Class CLASS = classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulatorCitiNY370");
	private static BreakPopulatorCitiNY370 breakPopulator = null;
	/**
	 * Filled by the constructor; static, so each construction replaces it.
	 */
	public static OTCList codeList = null;
		
	/**
	 * List-service and security failures are rethrown as CashBreaksException, and the class is
	 * registered for logging only after a successful load.
	 */
	private BreakPopulatorCitiNY370() throws CashBreaksException {
		try {
			codeList = listServices.Retrieve("CBM_Deptt_CitiNY");
		} catch (ListServicesException e) {
			CashBreaksException ex = new CashBreaksException(e, e.getMessage());
			throw ex;
		} catch (SecurityBreachException e) {
			CashBreaksException ex = new CashBreaksException(e, e.getMessage());
			throw ex;
		}
		
		OTCLogManager.registerClass(CLASS);
	}
	/**
	 *	Singleton class, return the one instance of this object.
	 *	@return	The BreakPopulator object for the US
	 *	@throws CashBreaksException
	 */
	public static BreakPopulatorCitiNY370 getBreakPopulator() throws CashBreaksException {
		// Lazy creation; a failing constructor leaves the field null, so the next call retries.
		if ( breakPopulator == null )
			breakPopulator = new BreakPopulatorCitiNY370();
		
		return breakPopulator;
	}
	
	public void getOasysDealInfo(ReconBreakDataObject reconObject) throws CashBreaksException {
	}
	
	public void resolveLegalEntity(ReconBreakDataObject reconObject) {
		String accountPool = reconObject.getAccountPool();
		String legalEntity = null;
		if (accountPool != null) {
			// The CFP and SWP prefixes cannot both match; with neither, or with a null pool, the
			// legal entity is left unchanged.
			if (accountPool.startsWith("CFP"))
				legalEntity = "006 CFPI";
				
			if (accountPool.startsWith("SWP"))
				legalEntity = "ODI SwapCo";
		}
		if (legalEntity != null)
			reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
	}
		
	public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) throws CashBreaksException {
		OTCCollection codes = null;	
		String name;
		boolean ValueIsSet = false;
		String department = reconObject.getDepartment();
		if ( department != null && codeList.getElements().size() > 0 ) {
			name = new String("Code");
			codes = codeList.getValues(name);
			populateInvestigationDepttFromList(reconObject, codes, department) ;
		} 
		
		if (reconObject.getInvestigationDepartment() == null)
			reconObject.setValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT, IndicatorEnumeration.NO);
	}
	
	public void resolveEntryType(ReconBreakDataObject reconObject) throws CashBreaksException {
		String BankBook = null;
		String reason = reconObject.getReason();
		if (reason != null)
			reason = reason.trim();
		
		// Only a trimmed Reason of exactly "O" makes a book entry; a null or any other value gives
		// a bank entry.
		if (reason!=null && reason.equals("O")) {
			BankBook = BreakPopulator.BOOK;
		} else {
			BankBook = BreakPopulator.BANK;
		}
		
		reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, BankBook);
	}

	public void resolveCustomerName(ReconBreakDataObject reconObject) throws CashBreaksException {
		String trxnDetails2 = reconObject.getName2();
		// The customer name comes from Name2, trimmed; a null Name2 leaves the field unchanged.
		if (trxnDetails2 != null) {			
			trxnDetails2 = trxnDetails2.trim();
			reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, trxnDetails2);
		}
	}
	
	public void resolvePostingSource(ReconBreakDataObject reconObject) throws CashBreaksException {
		String countryCode = reconObject.getCountryCode();
		if (countryCode != null)
			countryCode = countryCode.trim();
		// A trimmed code of "PEG" is stored as it is; every other value, null included, becomes
		// "OTHER".
		if (countryCode != null && countryCode.equals("PEG")) {			
			reconObject.setValue(ReconBreakComponents.POSTING_SOURCE, countryCode);
		}
		else {
			reconObject.setValue(ReconBreakComponents.POSTING_SOURCE, "OTHER");
		}
	}
	
	public void resolveOpsFile(ReconBreakDataObject reconObject) throws CashBreaksException {
		String entryType = reconObject.getEntryType().trim();
		String OpsFile = null;
		int nettingID = 0;
			
		// Needs the entry type stored by resolveEntryType.
		if (entryType.equals(BreakPopulator.BOOK)) {
			OpsFile = reconObject.getImageCode();
		}
		else {
			OpsFile = reconObject.getUserText2();
		}
		if (OpsFile != null)
			OpsFile = OpsFile.trim();
			
		if ( OpsFile != null && OpsFile.startsWith("NET") ) {
			try {
				// Parses the digits after NET, e.g. "NET123" gives 123, so no ops file is stored
				// and resolveNettingId takes the value; "NETABC" fails parsing and is kept as the
				// ops file.
				nettingID = Integer.parseInt(OpsFile.substring(3, OpsFile.length()));
			} catch (NumberFormatException nfe) {
				nettingID = 0; // if it comes here, that means it doesn't contain the
							   // NetID in the line
			}
		}
		
		// References without the NET prefix keep nettingID at 0 and are stored trimmed.
		if ( OpsFile != null && nettingID == 0)	{
			reconObject.setValue(ReconBreakComponents.RECON_OPS_FILE, OpsFile);
		}
	}
	
	public void resolveNettingId(ReconBreakDataObject reconObject) throws CashBreaksException {
		String entryType = reconObject.getEntryType().trim();
		String OpsFile = null;
		int nettingID = 0;
			
		if (entryType.equals(BreakPopulator.BOOK)) {
			// The source is trimmed before any null check, so the image code for book entries, or
			// UserText2 for bank entries, must be non-null.
			OpsFile = reconObject.getImageCode().trim();
		}
		else {
			OpsFile = reconObject.getUserText2().trim();
		}
			
		if ( OpsFile != null && OpsFile.startsWith("NET") ) {
			try {
				nettingID = Integer.parseInt(OpsFile.substring(3, OpsFile.length()));
			} catch (NumberFormatException nfe) {
				nettingID = 0; // if it comes here, that means it doesn't contain the
							   // NetID in the line
			}
		}
		
		// Only positive ids are stored, as decimal text, e.g. "NET123" gives "123"; "NET0" is
		// stored by resolveOpsFile instead.
		if ( nettingID > 0 ) {
			reconObject.setValue(ReconBreakComponents.NETTING_I_D, nettingID+"");
		}
	}	
	
	public void resolveTransactionDesc(ReconBreakDataObject reconObject) throws CashBreaksException {
		String userText5 = reconObject.getUserText5();
		// The transaction description is UserText5, trimmed; a null leaves the field unchanged.
		if (userText5 != null) {
			userText5 = userText5.trim();
			reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, userText5);
		}
	}
	
	public void resolveCPMnemonic(ReconBreakDataObject reconObject) throws CashBreaksException {
		String adjustedReference = reconObject.getRepSerialNum();
		// Stores the existing rep serial number back with surrounding spaces removed; null is left
		// as it is.
		if (adjustedReference != null) {
			adjustedReference = adjustedReference.trim();
			reconObject.setValue(ReconBreakComponents.REP_SERIAL_NUM, adjustedReference);
		}
	}
	
	   /**
	    * Wraps the checked ClassNotFoundException in an unchecked error so the static CLASS
	    * initialiser can call it.
	    */
	   static Class classForName(String className) {
		    try {
		    	return Class.forName(className);
		    } catch (ClassNotFoundException e) {
		    	// Class names are hard-coded so this can't happen
		    	throw new java.lang.NoClassDefFoundError(e.getMessage());
		    }
	   }
}
