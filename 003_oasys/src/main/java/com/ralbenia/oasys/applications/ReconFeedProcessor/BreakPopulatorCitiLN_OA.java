/*
 * Derives break fields for another reconciliation feed in the same way as the DIFOPA populator,
 * but with its own department code list and a different transaction description. The constructor
 * first sets the inherited CLASS through setClass, then loads the list, then registers CLASS with
 * OTCLogManager; getBreakPopulator builds the one instance lazily. resolveEntryType classifies an
 * entry by a '|' in Name1. resolveCustomerName, resolveCPMnemonic and resolveTransactionDesc read
 * that stored type back, and the first two call trim on it, so the entry type must be set before
 * they run.
 */
package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.OTCList;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ListServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

/**
 * Singleton populator whose department list is loaded once at construction.
 */
public class BreakPopulatorCitiLN_OA extends BreakPopulator {
	private static BreakPopulatorCitiLN_OA breakPopulator = null;
	public static OTCList codeList = null;
	
	/**
	 * Resolves the class object through classForName and stores it in the inherited CLASS field
	 * used for logging.
	 */
	public void setClass() {
		CLASS = classForName("com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulatorCitiLN_OA");
	}
	
	private BreakPopulatorCitiLN_OA() throws CashBreaksException {
		// Must precede registerClass below, which registers whatever CLASS holds at that point.
		setClass();
		try {
			// Failures from the list service are wrapped in CashBreaksException, so a failed load
			// leaves no instance behind.
			codeList = listServices.Retrieve("CBM_Deptt_CitiLN");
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
	 *	@return	The BreakPopulator object for the UK
	 *	@throws CashBreaksException
	 */
	public static BreakPopulatorCitiLN_OA getBreakPopulator() throws CashBreaksException {
		// Lazy creation; if the constructor throws, the field stays null and a later call retries.
		if ( breakPopulator == null )
			breakPopulator = new BreakPopulatorCitiLN_OA();
		
		return breakPopulator;
	}
		
	public void getOasysDealInfo(ReconBreakDataObject reconObject) throws CashBreaksException {
		int position = 0;
		Integer deal = null;
		Integer txn = null;
		boolean setValue = false;
		
		String name1 = reconObject.getName1();
		String userText1 = reconObject.getUserText1();

		// A null Name1 leaves the position at 0, so it takes the book-entry branch.
		if (name1 != null) position = name1.indexOf('|');
		
		// a '|' in Name1 marks a book entry; UserText1 holds the deal number followed by a three-digit transaction number
		if ( position != -1 ) {
			if (userText1 != null && userText1.trim().length() >= 9) {
				userText1 = userText1.trim();
				// Everything except the last three characters is the deal, e.g. "1000001234" gives
				// deal 1000001 and txn 234; non-numeric text throws NumberFormatException.
				deal = new Integer(Integer.parseInt(userText1.substring(0, userText1.length() - 3)));
				txn = new Integer( Integer.parseInt( userText1.substring(userText1.length() - 3 )));
				setValue = true;
			}
		} 
		
		if (setValue) {
			populateOasysInfo(reconObject, deal, txn);
		}
	}
	
	public void resolveReconPaymentReference(ReconBreakDataObject reconObject) throws CashBreaksException {
		CurrencyEnumeration currency = null;
		try {
			currency = reconObject.getCurrency();
		} catch (EnumerationOutOfBoundsException e) {
			OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): EnumerationOutOfBoundsException when getCurrency");
			return;
		}
		
		// A null currency falls through to the USD branch; an unrecognised one was already logged
		// and returned from above.
		if (currency != null && !currency.equals(CurrencyEnumeration.USD)) {
			String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
			
			// Outside USD the trimmed reference must start with 3 and be exactly ten characters
			// long.
			if (ourRef != null && ourRef.startsWith("3") && ourRef.length() == 10) {
				reconObject.setValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ourRef);
			}
		} else {
			String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
			// For USD or no currency, any length is accepted if it starts with C or G.
			if ((ourRef != null) &&
				(	ourRef.startsWith("C") || ourRef.startsWith("G")) ) {
				reconObject.setValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ourRef);
			}
		}		
	}	
	
	public void resolveLegalEntity(ReconBreakDataObject reconObject) {
		int position1 = 0;
		int position2 = 0;
		int position3 = 0;
		String legalEntity = null;
		String accountPool = reconObject.getAccountPool();
		if (accountPool != null) {
			// FFT alone sets the Frankfurt name; the default is set only when none of FFT, CIP or
			// Madrid occur.
			position1 = accountPool.indexOf("FFT");	// Contains?
			if ( position1 != -1 ) {
				legalEntity = new String("Citi Frankfurt");
				reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
			}
			position2 = accountPool.indexOf("CIP");	// Contains?
			position3 = accountPool.indexOf("Madrid");	// Contains?

			// A CIP or Madrid pool without FFT, or a null pool, gets no legal entity here.
			if ( position1 == -1&&position2 == -1&&position3 == -1){
				legalEntity = new String("Citibank London");
				reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
			}
		}
	}

	public void resolveInvestigationDeptt(ReconBreakDataObject reconObject) throws CashBreaksException {
		OTCCollection codes = null;	
		String name;
		boolean ValueIsSet = false;
		String department = reconObject.getDepartment();
		// The lookup is skipped when there is no department or the list is empty.
		if ( department != null && codeList.getElements().size() > 0 ) {
			name = new String("Code");
			codes = codeList.getValues(name);
			populateInvestigationDepttFromList(reconObject, codes, department) ;
		} 
		
		// An investigation department the lookup leaves unset becomes the NO indicator.
		if (reconObject.getInvestigationDepartment() == null)
			reconObject.setValue(ReconBreakComponents.INVESTIGATION_DEPARTMENT, IndicatorEnumeration.NO);
	}
	
	public void resolveEntryType(ReconBreakDataObject reconObject) {
		int position = 0;
		String name1 = reconObject.getName1();
		String flagString = null;
		
		if (name1 != null) position = name1.indexOf('|');
		
		if (position != -1 ) {
			flagString = BreakPopulator.BOOK;
		} else {
			flagString = BreakPopulator.BANK;
		}
		
		reconObject.setValue(ReconBreakComponents.ENTRY_TYPE, flagString);
	}

	public void resolveCustomerName(ReconBreakDataObject reconObject) {
		String name1 = reconObject.getName1();
		// trim is called on the stored entry type, so resolveEntryType must have set it before
		// this method runs.
		String entryType = reconObject.getEntryType().trim();
		
		if (BreakPopulator.BANK.equals(entryType)) {			
			reconObject.setValue(ReconBreakComponents.RECON_CUSTOMER_NAME, name1);
		}
	}
	
	public void resolveCPMnemonic(ReconBreakDataObject reconObject) {
		int position = 0;
		String name1 = reconObject.getName1();
		
		if (name1 != null)
			position = name1.indexOf('|');

		//Populate the field 
		String entryType = reconObject.getEntryType().trim();
		
		// the mnemonic is the part of Name1 before the '|'
		if (BreakPopulator.BOOK.equals(entryType) && name1 != null) {			
			reconObject.setValue(ReconBreakComponents.REP_SERIAL_NUM, name1.substring(0, position));
		}
	}

	/**
	 *	resolve Transaction Description
	 */
	public void resolveTransactionDesc(ReconBreakDataObject reconObject) throws CashBreaksException {
		String name1 = reconObject.getName1();
		String trxnDetails2 = reconObject.getName2();
		String additionalDetails1 = reconObject.getUserText3();
		String additionalDetails2 = reconObject.getUserText4();
				

		// Bank entries concatenate Name1, Name2, UserText3 and UserText4 untrimmed and with no
		// separator; any other entry type keeps Name1 alone. Unlike the methods above, the entry
		// type is compared here without trimming.
		if (BreakPopulator.BANK.equals(reconObject.getEntryType())) {
			reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC,
			name1 + trxnDetails2 + additionalDetails1 + additionalDetails2);
		} else {
			reconObject.setValue(ReconBreakComponents.RECON_TXN_DESC, name1);
		}

	}
	
	
	   /**
	    * Turns the checked ClassNotFoundException into an unchecked error, so setClass and field
	    * initialisers need no throws clause.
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
