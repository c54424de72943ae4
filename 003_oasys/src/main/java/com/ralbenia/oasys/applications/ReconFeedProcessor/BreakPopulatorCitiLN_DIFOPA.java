/*
 * Derives break fields for one reconciliation feed from the raw text columns of a
 * ReconBreakDataObject and writes the results back through setValue. A single lazily built
 * instance loads a department code list when it is constructed, and resolveInvestigationDeptt
 * looks departments up in that list. A '|' in Name1 decides the entry type. resolveCustomerName
 * and resolveCPMnemonic branch on the stored entry type, so resolveEntryType has to run before
 * them. UserText1 supplies both the deal and transaction numbers and the payment reference.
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

public class BreakPopulatorCitiLN_DIFOPA extends BreakPopulator {

	/**
	 * Sole instance, created by the first getBreakPopulator call.
	 */
	private static BreakPopulatorCitiLN_DIFOPA breakPopulator = null;
	/**
	 * Loaded by the constructor and read by resolveInvestigationDeptt; it is static, so each
	 * construction replaces it.
	 */
	public static OTCList codeList = null;

	/**
	 * Private, so instances come only from getBreakPopulator; list-service and security failures
	 * are rethrown as CashBreaksException with the same message.
	 */
	private BreakPopulatorCitiLN_DIFOPA() throws CashBreaksException {
		try {
			codeList = listServices.Retrieve("CBM_Deptt_CitiDIFOPA");
		} catch (ListServicesException e) {
			CashBreaksException ex = new CashBreaksException(e, e.getMessage());
			throw ex;
		} catch (SecurityBreachException e) {
			CashBreaksException ex = new CashBreaksException(e, e.getMessage());
			throw ex;
		}
	}

	/**
	 * Builds the instance on first use and returns that same instance afterwards; if the
	 * constructor throws, the field stays null and the next call tries again.
	 */
	public static BreakPopulatorCitiLN_DIFOPA getBreakPopulator() throws CashBreaksException {
		if ( breakPopulator == null )
			breakPopulator = new BreakPopulatorCitiLN_DIFOPA();
		
		return breakPopulator;
	}
	
	public void getOasysDealInfo(ReconBreakDataObject reconObject) throws CashBreaksException {
		int position = 0;
		Integer deal = null;
		Integer txn = null;
		boolean setValue = false;
		
		String name1 = reconObject.getName1();
		String userText1 = reconObject.getUserText1();

		// When Name1 is null the position stays 0, so a null Name1 takes the book-entry branch
		// here and in resolveEntryType.
		if (name1 != null) position = name1.indexOf('|');
		
		// a '|' in Name1 marks a book entry; UserText1 holds the deal number followed by a three-digit transaction number
		if ( position != -1 ) {
			if (userText1 != null && userText1.trim().length() >= 9) {
				userText1 = userText1.trim();
				// The last three characters are the transaction and the rest is the deal, e.g.
				// "123456789" gives deal 123456 and txn 789; the nine-character minimum leaves at
				// least six characters for the deal, and non-numeric text throws
				// NumberFormatException, which is not caught here.
				deal = new Integer(Integer.parseInt(userText1.substring(0, userText1.length() - 3)));
				txn = new Integer( Integer.parseInt( userText1.substring(userText1.length() - 3 )));
				setValue = true;
			}
		} 
		
		if (setValue) {
			// Reached only when both numbers parsed; otherwise the object is left as it is.
			populateOasysInfo(reconObject, deal, txn);
		}
	}

	public void resolveLegalEntity(ReconBreakDataObject reconObject) {
		int position1 = 0;
		int position2 = 0;
		int position3 = 0;
		String legalEntity = null;
		String accountPool = reconObject.getAccountPool();
		if (accountPool != null) {
			// An FFT match sets the Frankfurt name on its own; the default name below is set only
			// when none of FFT, CIP or Madrid appear.
			position1 = accountPool.indexOf("FFT");	// Contains?
			if ( position1 != -1 ) {
				legalEntity = new String("Citi Frankfurt");
				reconObject.setValue(ReconBreakComponents.PARTY_LEGAL_ENTITY, legalEntity);
			}
			position2 = accountPool.indexOf("CIP");	// Contains?
			position3 = accountPool.indexOf("Madrid");	// Contains?

			// A pool containing CIP or Madrid but not FFT gets no legal entity from this method,
			// and a null pool is left unchanged too.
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
		// The lookup is skipped when the break has no department or the list is empty; codeList
		// must already have been loaded by the constructor.
		if ( department != null && codeList.getElements().size() > 0 ) {
			name = new String("Code");
			codes = codeList.getValues(name);
			populateInvestigationDepttFromList(reconObject, codes, department) ;
		} 
		
		// Anything the lookup leaves unset falls back to the NO indicator.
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
		// Reads the entry type stored by resolveEntryType, so that must run first; only bank
		// entries take Name1 as the customer name.
		String entryType = reconObject.getEntryType();
		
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
		String entryType = reconObject.getEntryType();
		
		// the mnemonic is the part of Name1 before the '|'
		if (BreakPopulator.BOOK.equals(entryType) && name1 != null) {			
			// With a non-null Name1 the entry type was derived from it, so the '|' is present, e.g.
			// "ABC|123" gives "ABC".
			reconObject.setValue(ReconBreakComponents.REP_SERIAL_NUM, name1.substring(0, position));
		}
	}
	
	public void resolvePaymentReference(ReconBreakDataObject reconObject) {
		CurrencyEnumeration currency = null;
		try {
			// An unrecognised currency is logged, and the method returns without setting a
			// reference.
			currency = reconObject.getCurrency();
		} catch (EnumerationOutOfBoundsException e) {
			OTCLogManager.error(CLASS, "BreakPopulatorCitiNY.getOasysDealInfo(): EnumerationOutOfBoundsException when getCurrency");
			return;
		}
		
		// A null currency goes to the else branch, the same as USD.
		if (currency != null && !currency.equals(CurrencyEnumeration.USD)) {
			String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
			
			// Outside USD the trimmed reference must start with 3 and be exactly ten characters,
			// e.g. "3001234567".
			if (ourRef != null && ourRef.startsWith("3") && ourRef.length() == 10) {
				reconObject.setValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ourRef);
			}
		} else {
			String ourRef = reconObject.getUserText1() == null ? null : reconObject.getUserText1().trim();
			// For USD or no currency, a reference of any length is accepted if it starts with C or
			// G.
			if ((ourRef != null) &&
				(	ourRef.startsWith("C") || ourRef.startsWith("G")) ) {
				reconObject.setValue(ReconBreakComponents.PAYMENT_REFERENCE_NUMBER, ourRef);
			}
		}
	}

	/**
	 *	resolve Transaction Description
	 */
	public void resolveTransactionDesc(ReconBreakDataObject reconObject) {
		// Null parts become empty strings, so the three fields always join with two '*'
		// separators, e.g. Name1 "ABC|1", a null UserText3 and UserText4 "X" give "ABC|1**X".
		String txnDetails1 = reconObject.getName1() == null ? "" : reconObject.getName1().trim();

		String additionalDetails1 = reconObject.getUserText3() == null ? "" : reconObject.getUserText3().trim();

		String additionalDetails2 = reconObject.getUserText4() == null ? "" : reconObject.getUserText4().trim();

		reconObject.setValue(
			ReconBreakComponents.RECON_TXN_DESC,
			txnDetails1 + "*" + additionalDetails1 + "*" + additionalDetails2);

	}

}
