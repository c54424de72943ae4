package com.ralbenia.oasys.applications.ReconFeedProcessor;

import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakComponents;
import com.ralbenia.oasys.dbobject.wfdb.ReconBreakDataObject;
import com.ralbenia.oasys.services.AccountServices;
import com.ralbenia.oasys.services.CashBreaksServices;
import com.ralbenia.oasys.services.ListServices;
import com.ralbenia.oasys.util.exception.CashBreaksException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.InvalidColumnOrTableException;
import com.ralbenia.oasys.util.primitive.AgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.FieldComparator;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;

/**
 * This class is used to enrich the Break. This also identifies break which
 * needs to be send to Risk department for investigation.Populates some of the
 * fields of break like age bucket,PastValAdjFlag,AmountSign,etc. Subclasses
 * implement the abstract resolve methods of every legal entity for enriching
 * the break.
 */

public abstract class BreakPopulator {

	private AccountServices accountServices = null;
	/**
	 * Starts from the shared list services; populate replaces it with the ones held by the
	 * services it receives.
	 */
	protected ListServices listServices = ListServices.LIST_SERVICES;

	protected CashBreaksServices cashBreaksServices = null;

	protected FieldComparator breakComparator = null;
	public static String DEBIT = new String("Debit");
	public static String CREDIT = new String("Credit");
	public static String BANK = new String("BANK");
	public static String BOOK = new String("BOOK");
	public static String HIGH = new String("HIGH");
	/**
	 * Used as the logging source in error messages.
	 */
	protected Class CLASS;

	/**
	 * Constructor of Break Populator.Creates an fieldComparator Object.
	 * 
	 * @throws CashBreaksException
	 */
	public BreakPopulator() throws CashBreaksException {
		CLASS = com.ralbenia.oasys.applications.ReconFeedProcessor.BreakPopulator.class;
		// The comparator is built from an empty break; a column or table error is rethrown as
		// CashBreaksException.
		ReconBreakDataObject dummy = new ReconBreakDataObject();
		try {
			breakComparator = new FieldComparator(dummy);
		} catch (InvalidColumnOrTableException ex) {
			CashBreaksException ex1 = new CashBreaksException(ex, ex
					.getMessage());
			throw ex1;
		}

	}

	/**
	 * Populates various field of break.
	 * 
	 * @param newBreak
	 *            - break from Reconciliation System.
	 * @param breaksInDb
	 *            - BREAKs in wf DB.
	 * @param BreaksServices ----
	 * 				service used for DB persistence
	 * @return 	boolean - returns true if the record is flagged for investigation,
	 *          						 otherwise false
	 * @throws CashBreaksException 
	 * 
	 */

	public boolean populate(ReconBreakDataObject newBreak,
			OTCCollection breaksInDb, CashBreaksServices BreaksServices) throws CashBreaksException {
			
		// True only when the item state is not "4114" and the investigation department resolves to
		// YES.
		boolean isInvestigation = false;
		// Later calls, including populateOasysInfo, use these services, so they must be set here
		// first.
		cashBreaksServices = BreaksServices;
		
		listServices = cashBreaksServices.getListServices();

		OTCDate today = new OTCDate();
		String itemState = newBreak.getItemState();

		//Resolving the investigation department.
		resolveInvestigationDeptt(newBreak);
		IndicatorEnumeration investigationDept = newBreak.getInvestigationDepartment();
		
		// Every incoming break starts unresolved, whichever branch follows.
		newBreak.setValue(ReconBreakComponents.RESOLVED, IndicatorEnumeration.NO);

		// binSearch needs breaksInDb sorted in the order breakComparator defines; a non-negative
		// position means the break is already stored.
		int position = breaksInDb.binSearch(newBreak, breakComparator);
	
		if (itemState != null && itemState.equals("4114")) {
			if (position >= 0) {
				// The first break found by id is taken as the stored version, so the lookup must
				// return at least one.
				OTCCollection oldBreakList = cashBreaksServices
						.retrieveBreaksById(newBreak.getId());
				
				ReconBreakDataObject oldBreak = (ReconBreakDataObject) oldBreakList
						.get(0);
			
				// The stored row is rewritten only when its state is not "4114" or its match id
				// differs; a null stored match id counts as different.
				if (oldBreak.getItemState() == null
						|| !oldBreak.getItemState().equals("4114")
						|| (oldBreak.getMatchId() == null || !oldBreak
								.getMatchId().equals(newBreak.getMatchId()))) {
					// only set the item state and match id
					ReconBreakDataObject newToDb = (ReconBreakDataObject) oldBreak
							.clone();
					newToDb.setValue(ReconBreakComponents.ITEM_STATE,
							itemState);
					newToDb.setValue(ReconBreakComponents.MATCH_ID,
							newBreak.getMatchId());
					
					cashBreaksServices.saveBreak(oldBreak, newToDb);
				}
			} else {
				// First entry date and time zone are only set for breaks not yet stored.
				newBreak.setValue(ReconBreakComponents.FIRST_ENTRY_DATE,
						today);
				newBreak
						.setValue(
								ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE,
								today.getTimeZone().getDisplayName());
				newBreak.setValue(ReconBreakComponents.ENTRY_DATE, today);
				populateAgeBucket(newBreak);
				newBreak.setValue(
						ReconBreakComponents.PAST_VALUE_ADJUSTMENT,
						IndicatorEnumeration.NO);
				getOasysDealInfo(newBreak);
				resolveLegalEntity(newBreak);
				// Must run before resolveBreakCategory, which compares the "Debit"/"Credit" label
				// and the amount set here.
				resolveMoneyRelatedFields(newBreak, BreaksServices);
				resolveEntryType(newBreak);
				resolveTransactionDesc(newBreak);
				resolveOpsFile(newBreak);
				resolveCustomerName(newBreak);
				resolveCPMnemonic(newBreak);
				resolveCPRef(newBreak);
				resolvePaymentReference(newBreak);
				resolveWireReference(newBreak);
				resolveOwnerGroup(newBreak);
				resolvePostingSource(newBreak);
				// This branch sets no priority and no late allocation flag.
				resolveBreakCategory(newBreak);
				resolveDepartment(newBreak);
				BreaksServices.saveBreak(null, newBreak);
			}
		} else if (investigationDept == IndicatorEnumeration.YES) {
			isInvestigation = true;
			if (position >= 0) {
				OTCCollection oldBreakList = cashBreaksServices
						.retrieveBreaksById(newBreak.getId());
				ReconBreakDataObject oldBreak = (ReconBreakDataObject) oldBreakList
						.get(0);
				// An existing investigation break keeps its stored fields; only the entry date and
				// the YES flag change.
				ReconBreakDataObject newToDb = (ReconBreakDataObject) oldBreak
						.clone();
				newToDb
						.setValue(ReconBreakComponents.ENTRY_DATE, today);
				newToDb.setValue(
						ReconBreakComponents.INVESTIGATION_DEPARTMENT,
						IndicatorEnumeration.YES);
				cashBreaksServices.saveBreak(oldBreak, newToDb);
			} else {
				newBreak.setValue(ReconBreakComponents.FIRST_ENTRY_DATE,
						today);
				newBreak
						.setValue(
								ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE,
								today.getTimeZone().getDisplayName());

				newBreak.setValue(ReconBreakComponents.ENTRY_DATE, today);

				populateAgeBucket(newBreak);

				newBreak.setValue(
						ReconBreakComponents.PAST_VALUE_ADJUSTMENT,
						IndicatorEnumeration.NO);
				// New investigation breaks skip deal, legal entity, category and priority
				// enrichment.
				resolveMoneyRelatedFields(newBreak, BreaksServices);
				resolveDepartment(newBreak);
				BreaksServices.saveBreak(null, newBreak);
			}
		} else {

			if (position >= 0) {
				OTCCollection oldBreakList = cashBreaksServices
						.retrieveBreaksById(newBreak.getId());
				ReconBreakDataObject oldBreak = (ReconBreakDataObject) oldBreakList
						.get(0);
		

				// A null stored flag is not NO, so such a break takes the full re-enrichment
				// below.
				if (oldBreak.getInvestigationDepartment() == IndicatorEnumeration.NO) {
					ReconBreakDataObject newToDb = (ReconBreakDataObject) oldBreak
							.clone();
					newToDb.setValue(ReconBreakComponents.ENTRY_DATE,
							today);
					// The bucket is computed on the incoming break and then copied, since
					// populateAgeBucket writes only to the object it gets. When no bucket
					// resolves, the incoming values are copied as they are.
					populateAgeBucket(newBreak);
					newToDb.setValue(ReconBreakComponents.AGE_BUCKET,
							newBreak.getValue(ReconBreakComponents.AGE_BUCKET));
					newToDb.setValue(ReconBreakComponents.AGED, newBreak
							.getValue(ReconBreakComponents.AGED));
					newToDb.setValue(
							ReconBreakComponents.PAST_VALUE_ADJUSTMENT,
							IndicatorEnumeration.YES);
					newToDb.setValue(ReconBreakComponents.RESOLVED,
							IndicatorEnumeration.NO);
					newToDb.setValue(ReconBreakComponents.ITEM_STATE,
							newBreak
									.getValue(ReconBreakComponents.ITEM_STATE));
					newToDb.setValue(ReconBreakComponents.MATCH_ID, newBreak
							.getValue(ReconBreakComponents.MATCH_ID));
					cashBreaksServices.saveBreak(oldBreak, newToDb);
				} else {
				
					newBreak.setValue(ReconBreakComponents.ENTRY_DATE,
							today);
					populateAgeBucket(newBreak);
					newBreak.setValue(
							ReconBreakComponents.PAST_VALUE_ADJUSTMENT,
							IndicatorEnumeration.NO);
					getOasysDealInfo(newBreak);
					resolveLegalEntity(newBreak);
					resolveMoneyRelatedFields(newBreak, BreaksServices);
					resolveEntryType(newBreak);
					resolveTransactionDesc(newBreak);
					resolveOpsFile(newBreak);
					resolveCustomerName(newBreak);
					resolveCPMnemonic(newBreak);
					resolveCPRef(newBreak);
					resolvePaymentReference(newBreak);
					resolveWireReference(newBreak);
					resolveOwnerGroup(newBreak);
					resolvePostingSource(newBreak);
					resolveBreakCategory(newBreak);
					// Priority reads the category and the USD amount, so it must follow
					// resolveBreakCategory and resolveMoneyRelatedFields.
					populatePriority(newBreak);
					populateLateAllocationFlag(newBreak);
					resolveDepartment(newBreak);
					// The fully enriched incoming break, not a clone of the stored one, is saved
					// as the new version.
					BreaksServices.saveBreak(oldBreak, newBreak);
				}
			} else {
				// entry date will be now
			
				newBreak.setValue(ReconBreakComponents.FIRST_ENTRY_DATE,
						today);
				newBreak
						.setValue(
								ReconBreakComponents.FIRST_ENTRY_DATE_TIME_ZONE,
								today.getTimeZone().getDisplayName());

				newBreak.setValue(ReconBreakComponents.ENTRY_DATE, today);

				populateAgeBucket(newBreak);

				newBreak.setValue(
						ReconBreakComponents.PAST_VALUE_ADJUSTMENT,
						IndicatorEnumeration.NO);
				getOasysDealInfo(newBreak);
				resolveLegalEntity(newBreak);
				resolveMoneyRelatedFields(newBreak, BreaksServices);
				resolveEntryType(newBreak);
				resolveTransactionDesc(newBreak);
				resolveOpsFile(newBreak);
				resolveCustomerName(newBreak);
				resolveCPMnemonic(newBreak);
				resolveCPRef(newBreak);
				resolvePaymentReference(newBreak);
				resolveWireReference(newBreak);
				resolveOwnerGroup(newBreak);
				resolvePostingSource(newBreak);
				resolveBreakCategory(newBreak);
				populatePriority(newBreak);
				populateLateAllocationFlag(newBreak);
				resolveDepartment(newBreak);
				BreaksServices.saveBreak(null, newBreak);
				
			}
		}
		
		return isInvestigation;
	}

	/**
	 * 
	 * Sets the debit/credit label, signed amount, base currency amount and
	 * USD conversion of the break.
	 *
	 * @param reconObject
	 * @param BreaksServices
	 */
	
	public void resolveMoneyRelatedFields(ReconBreakDataObject reconObject,
			CashBreaksServices BreaksServices) {
		String debitCredit = reconObject.getDCIP();
		// getAmount() must not be null. Its sign is dropped and rebuilt from the debit/credit
		// code.
		BigDecimal amount = (reconObject.getAmount()).abs();

		//setting absolute amount and representing debit/credit, amount, USD amount of break
		if (debitCredit != null) {
			// Example: -120.50 with code "4608" becomes 120.50 "Debit", and with any other code it
			// becomes -120.50 "Credit". A null code leaves the label and amount as they were.
			if (debitCredit.equals("4608")) {
				reconObject.setValue(ReconBreakComponents.D_C_I_P, "Debit");
				reconObject.setValue(ReconBreakComponents.AMOUNT, new OTCMoney(
						amount));
			}
			else {
				reconObject.setValue(ReconBreakComponents.AMOUNT,
						new OTCMoney(amount.negate()));
				reconObject.setValue(ReconBreakComponents.D_C_I_P, "Credit");
			}
			
		}
		if (amount != null) {
			// The base currency amount is always the unsigned value.
			reconObject.setValue(ReconBreakComponents.BASE_CURRENCY_AMOUNT,
					new OTCMoney(amount));

		}

	
		CurrencyEnumeration currency = null;
		// Conversion failures are logged and swallowed, so enrichment and saving go on.
		try {
			currency = reconObject.getCurrency();
			BreaksServices.populateUSDConversion(reconObject, currency);
		} catch (EnumerationOutOfBoundsException ee) {
			OTCLogManager.error(CLASS, (reconObject.getCompany()) + "|"
					+ (reconObject.getId()) + "USD Conversion failed ");
			ee.printStackTrace();
		} catch (CashBreaksException ee) {
			OTCLogManager.error(CLASS, (reconObject.getCompany()) + "|"
					+ (reconObject.getId()) + ee.getMessage());
			ee.printStackTrace();
		}

	}

	/**
	 * Sets the category only when none is assigned. Checks run in order: owner COLLATERAL (any
	 * case), then a non-BOOK amount under 250 in absolute value, then side and entry type.
	 * Example: a BANK entry of -249.99 becomes SMALL_DIFF_WRITE_OFF, while a BOOK credit of
	 * -249.99 becomes PAYABLE. Other entry types of 250 or more stay uncategorised.
	 */
	public void resolveBreakCategory(ReconBreakDataObject reconObject) {
		boolean BreakHasValue = true;
		//break category is only calculated when not already assigned to break
		if (reconObject.getBreakCategory() == null)
		{
			BreakHasValue = false;
			//checking fields of break to calculate break category...
			String bookBank = reconObject.getEntryType().trim();
			String owner = (String) reconObject.getValue(ReconBreakComponents.OWNER);
			String debitCredit = reconObject.getDCIP();
			OTCMoney amount = reconObject.getAmount();

			if (owner != null && owner.equalsIgnoreCase("COLLATERAL")) {
				reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY,BreakCategoryEnumeration.COLLATERAL);
				
			} else if (!BOOK.equals(bookBank) && amount != null
					&& (amount.abs().floatValue() < 250.00)) {
				reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY,BreakCategoryEnumeration.SMALL_DIFF_WRITE_OFF);
			} else {
				if (debitCredit != null) {
					// The labels compared are those written by resolveMoneyRelatedFields.
					if (debitCredit.equalsIgnoreCase(CREDIT)) {
						if (bookBank != null && bookBank.equalsIgnoreCase(BOOK)) {
							reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY,BreakCategoryEnumeration.PAYABLE);
							BreakHasValue = true;
						} else if (bookBank != null&& bookBank.equalsIgnoreCase(BANK)) {
							reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY,BreakCategoryEnumeration.UNAPPLIED_FUNDS);
							
							BreakHasValue = true;
						}
					} else if (debitCredit.equalsIgnoreCase(DEBIT)) {
						if (bookBank != null && bookBank.equalsIgnoreCase(BOOK)) {
							reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY,BreakCategoryEnumeration.RECEIVABLE);
							BreakHasValue = true;
						} else if (bookBank != null
								&& bookBank.equalsIgnoreCase(BANK)) {
							reconObject.setValue(ReconBreakComponents.BREAK_CATEGORY,BreakCategoryEnumeration.UNINDEINTIFIED_BANK_DEBIT);
							BreakHasValue = true;
						}
					}
				}

			}
		}
	}

	
	/**
	 * Sets the age bucket and the aged days of the break from its value date.
	 */
	
	private void populateAgeBucket(ReconBreakDataObject reconObject) {
		Integer daysDiff = null;
		OTCDate today = new OTCDate();
		OTCDate valDate = null;
		AgeBucketEnumeration ageBucket = null;
		valDate = reconObject.getAvailOrPaid();
		//calculating days from today to value date of break
		if (valDate != null) {
			daysDiff = new Integer(today.daysDifference(valDate));
		}
		//resolving age bucket
		if (daysDiff != null) {
			ageBucket = resolveAgeBucket(daysDiff.intValue());
		}
		//setting age bucket of break
		if (ageBucket != null) {
			reconObject.setValue(ReconBreakComponents.AGE_BUCKET, ageBucket
					.shortName());
			reconObject.setValue(ReconBreakComponents.AGED, daysDiff);
		}

	}

	/**
	 * 
	 * Returns the Age bucket.
	 *
	 * @param  daysDiff - duration.
	 * @return AgeBucketEnumeration
	 */
	
	protected AgeBucketEnumeration resolveAgeBucket(int daysDiff) {
		AgeBucketEnumeration ageBucket = null;
		
		// Upper bounds are inclusive: 7 gives Age0to7, 8 and 30 give Age8to30, 360 gives
		// Age181to360, and 361 gives Age361plus. Negative input returns null.
		if (daysDiff < 0) {
			return ageBucket;
		}
		if ((daysDiff >= 0) && (daysDiff <= 7)) {
			ageBucket = AgeBucketEnumeration.Age0to7;
		} else if ((daysDiff > 7) && (daysDiff <= 30)) {
			ageBucket = AgeBucketEnumeration.Age8to30;
		} else if ((daysDiff > 30) && (daysDiff <= 60)) {
			ageBucket = AgeBucketEnumeration.Age31to60;
		} else if ((daysDiff > 60) && (daysDiff <= 90)) {
			ageBucket = AgeBucketEnumeration.Age61to90;
		} else if ((daysDiff > 90) && (daysDiff <= 120)) {
			ageBucket = AgeBucketEnumeration.Age91to120;
		} else if ((daysDiff > 120) && (daysDiff <= 150)) {
			ageBucket = AgeBucketEnumeration.Age121to150;
		} else if ((daysDiff > 150) && (daysDiff <= 180)) {
			ageBucket = AgeBucketEnumeration.Age151to180;
		} else if ((daysDiff > 180) && (daysDiff <= 360)) {
			ageBucket = AgeBucketEnumeration.Age181to360;
		} else if ((daysDiff > 360)) {
			ageBucket = AgeBucketEnumeration.Age361plus;
		}

		return ageBucket;

	}

	/**
	 * Check the value passed in the parameter with all the values in the list.
	 * If the value is found set the INVESTIGATION_DEPARTMENT field to YES,
	 * otherwise set it to NO when it has no value yet.
	 * 
	 * @param reconObject
	 * @param codes
	 * @param val
	 */
	public void populateInvestigationDepttFromList(
			ReconBreakDataObject reconObject, OTCCollection codes, String val) {
		// The match is exact and case-sensitive, and null entries are skipped. An existing value
		// is never overwritten with NO; an empty list fills in NO only when the field is unset.
		for (int i = 0; i < codes.size(); i++) {
			String codeValue = (String) codes.get(i);
			if (codeValue != null && codeValue.equals(val)) {
				reconObject.setValue(
						ReconBreakComponents.INVESTIGATION_DEPARTMENT,
						IndicatorEnumeration.YES);
				break;
			}

		}
		if (reconObject.getInvestigationDepartment() == null)
			reconObject.setValue(
					ReconBreakComponents.INVESTIGATION_DEPARTMENT,
					IndicatorEnumeration.NO);
	}

	/**
	 * A function to populate priority of the break.
	 *
	 * @param reconObject
	 */
	
	private void populatePriority(ReconBreakDataObject reconObject) {
		//controlling the execution of ths function using try-catch construct as in case of 
		//exception execution should not stop there.
		try{
			Integer daysdiff = null;
			OTCDate today = new OTCDate();
			OTCDate valDate = null;
			valDate = reconObject.getAvailOrPaid();
			// Any exception, such as a null USD amount, side or category, leaves the priority
			// unset. A missing value date counts as zero days, so only amount rules apply.
			long usdAmount = reconObject.getUSDEquivalentAbsolute()
					.longValue();
			BreakCategoryEnumeration breakCategory = reconObject.getBreakCategory();
			String priority = null;
			if (valDate != null) {
				daysdiff = new Integer(today.daysDifference(valDate));
			}
			int daysDiff = (daysdiff != null) ? daysdiff.intValue() : 0;
			
			 // Any side other than exactly "Credit", case included, follows the debit rules.
			 if(!(reconObject.getDCIP().equals(CREDIT))) //Debit
			 {
			 	// Only HIGH is ever written, and all limits are strict. longValue drops cents, so
			 	// 1,000,000.99 USD counts as 1000000 and is not over 1,000,000.
			 	if(usdAmount > 1000000) 
			 		priority = HIGH;
			 	else if((usdAmount > 500000) && (daysDiff > 16 && breakCategory.equals(BreakCategoryEnumeration.RECEIVABLE)))  // $500,000 and over overdue more than 16 days. (reference "Receive" Break Entry Type)
			 		priority = HIGH;
			 	else if((usdAmount > 500000) && (daysDiff > 30))  // $500,000 and over overdue more than 30 days. 
			 		priority = HIGH;
			 	else if((usdAmount > 250000) && (daysDiff > 90))  // $ 250,000 to $500,000 overdue more than 90 days
			 		priority = HIGH;
			 	else if((usdAmount > 125000) && (daysDiff > 150))  // $ 125,000 to $250,000 overdue more than 150 days
			 		priority = HIGH;
			 }
			 else //Credit
			 {
			 	if(usdAmount > 5000000) 
			 		priority = HIGH;
			 	else if((usdAmount > 1000000) && (breakCategory.equals(BreakCategoryEnumeration.PAYABLE)))  // $1.0M and above. (reference "Payable" Break Entry Type)
			 		priority = HIGH;
			 	else if((usdAmount > 100000) && (daysDiff > 16 && breakCategory.equals(BreakCategoryEnumeration.PAYABLE)))  // $100,000 and above overdue more than 16 days. (reference "Payable" Break Entry Type)
			 		priority = HIGH;
			 	else if((usdAmount > 1000000) && (daysDiff > 16))  // $1M and over overdue more than 16 days 
			 		priority = HIGH;
			 	else if((usdAmount > 500000) && (daysDiff > 120))  // $500,000 to $1M overdue more than 120 days.
			 		priority = HIGH;
			 }
			if (priority != null) {
				reconObject.setValue(ReconBreakComponents.PRIORITY, priority);
			}
		}catch(Exception e){}
	}

	/**
	 * Set late allocation flag, if days difference between Today and value date is more than 2 days.
	 *
	 * @param reconObject.
	 */
	
	private void populateLateAllocationFlag(ReconBreakDataObject reconObject) {
		Integer daysdiff = null;
		OTCDate today = new OTCDate();
		OTCDate valDate = null;
		valDate = reconObject.getAvailOrPaid();
		if (valDate != null) {
			daysdiff = new Integer(today.daysDifference(valDate));
			// Only YES is written: 3 days sets it, while 2 leaves the field as it was.
			if (daysdiff.intValue() > 2) {
				reconObject.setValue(ReconBreakComponents.LATE_ALLOCATION_FLAG,
						IndicatorEnumeration.YES);
			}
		}

	}

	/**
	 * Enriches the break from the deal and transaction when both are given
	 * and non zero. Failures of the lookup are ignored.
	 *
	 * @param reconObject
	 * @param deal
	 * @param txn
	 * @throws CashBreaksException
	 */
    
	public void populateOasysInfo(ReconBreakDataObject reconObject, Integer deal, Integer txn) throws CashBreaksException {
		TransactionTableDataObject txnObject = null;
		CurrencyEnumeration reconCurrency = null;
		// A null or zero deal or transaction skips the lookup, and lookup failures are swallowed.
		// cashBreaksServices is null until populate has run.
		if (deal != null && txn != null) {
			if (deal.intValue() == 0 || txn.intValue() == 0) {

				return;

			}
			try {
				cashBreaksServices.populateOasysInfo(reconObject, deal, txn);
			} catch (CashBreaksException ex) {
			
			}

		}
	}
		

	/**
	 * 
	 * Enrichment steps implemented for every legal entity.
	 *
	 * @param reconObject
	 * @throws CashBreaksException
	 */
	
	public abstract void resolveInvestigationDeptt(
			ReconBreakDataObject reconObject) throws CashBreaksException;

	public abstract void getOasysDealInfo(ReconBreakDataObject reconObject)
			throws CashBreaksException;

	public abstract void resolveLegalEntity(ReconBreakDataObject reconObject)
			throws CashBreaksException;

	/**
	 * resolveBreakCategory calls trim() on the entry type, so this must leave it non-null.
	 */
	public abstract void resolveEntryType(ReconBreakDataObject reconObject)
			throws CashBreaksException;

	
	// optional enrichment steps, no-op by default.
	public void resolveCustomerName(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveCPMnemonic(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveCPRef(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolvePostingSource(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveOpsFile(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveTransactionDesc(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveNettingId(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolvePaymentReference(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveWireReference(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	public void resolveOwnerGroup(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

	/**
	 * Runs last before each save on the full-enrichment paths.
	 */
	public void resolveDepartment(ReconBreakDataObject reconObject)
			throws CashBreaksException {
	}

}
