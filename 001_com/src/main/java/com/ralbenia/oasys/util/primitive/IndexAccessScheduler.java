package com.ralbenia.oasys.util.primitive;

import java.text.ParseException;

/**
 * Derives a quote date from an effective date using the access convention, roll convention,
 * calendar mask and number of access days held here.
 */
public class IndexAccessScheduler {
	private AccessConventionEnumeration accessConvention = null;
	private RollConventionEnumeration accessRollConvention = null;
	private CalendarMask calendarMask = null;
	private Integer accessDays = null;
	private String		corpusNameKey = null;

	public IndexAccessScheduler(AccessConventionEnumeration accessConv,
			RollConventionEnumeration rollConv, CalendarMask calMask, Integer accessDays) {
		this.accessConvention = accessConv;
		this.accessRollConvention = rollConv;
		this.calendarMask =calMask;
		this.accessDays=accessDays;
	}

	public  IndexAccessScheduler() {

	}

	/**
	 * get the access deliver convention
	 * @return
	 */
	public AccessConventionEnumeration getAccessConvention() {
		return accessConvention;
	}

	/**
	 * get the access roll deliver convention
	 * @return
	 */
	public RollConventionEnumeration getAccessRollConvention(){
		return accessRollConvention;
	}

	/**
	 * Returns the calendar mask
	 * @return
	 */
	public CalendarMask getAccessCalendars(){
		return calendarMask;
	}

	/**
	 * get the number access days
	 */
	public Integer getAccessDays(){
		return accessDays;
	}

	public String getCorpusNameKey(){
		return this.corpusNameKey;
	}

	/**
	 * set the access convention
	 * @param AccessConvention
	 */
	public void SetAccessConvention(AccessConventionEnumeration AccessConvention) {
		this.accessConvention = AccessConvention;
	}

	/**
	 * set the access roll convention
	 * @param AccessRollConvention
	 */
	public void SetAccessRollConvention(RollConventionEnumeration AccessRollConvention) {
		this.accessRollConvention = AccessRollConvention;
	}

	/**
	 * set the calendar mask
	 */
	public void SetAccessCalendars(CalendarMask Mask){
		this.calendarMask = Mask;
	}

	/**
	 * set the Access Number of days
	 * @param AccessDays
	 */
	public void SetAccessDays(Integer AccessDays){
		this.accessDays = AccessDays;
	}

	/**
	 * computes the quoteDate given an access date
	 *
	 * @param effectiveDate
	 * @param accessDays
	 *
	 * @return
	 */
	public OTCDate scheduleAccess(OTCDate effectiveDate, Integer accessDays) {
		OTCDate quoteDate = null;
		try{
			quoteDate = new OTCDate(effectiveDate.getyyyymmdd());  //make a defensive copy
		}catch(ParseException pE){
			pE.printStackTrace();
		}
		OTCDate accessQuoteDate = null;
		// SAME_DAY ignores accessDays and only rolls the date, and only when a roll convention is
		// set.
		if (accessConvention == AccessConventionEnumeration.SAME_DAY){
			if(accessRollConvention != null){
				quoteDate = quoteDate.roll(accessRollConvention, calendarMask);
			}
		}else if (accessConvention == AccessConventionEnumeration.PRECEDING_CALENDAR_DAYS){
			// A null day count is treated as zero, so the date is only rolled; reassigning the
			// parameter leaves the stored accessDays unchanged.
			if(accessDays == null)accessDays = new Integer(0);
			// For example, accessDays 2 moves an effective date of the 10th back to the 8th before
			// the roll is applied.
			quoteDate = quoteDate.addDays((accessDays.intValue()) * -1);  //add negative accessDays to quoteDate
			quoteDate = quoteDate.roll(accessRollConvention,calendarMask);
		}else if (accessConvention == AccessConventionEnumeration.FOLLOWING_CALENDAR_DAYS){
			if(accessDays == null)accessDays = new Integer(0);
			quoteDate = quoteDate.addDays(accessDays.intValue());  //add positive accessDays to quoteDate
			quoteDate = quoteDate.roll(accessRollConvention,calendarMask);
		}else if (accessConvention == AccessConventionEnumeration.PRECEDING_BUSINESS_DAYS){
			if(accessDays == null)accessDays = new Integer(0);
			// Business-day conventions count days on calendarMask and apply no roll afterwards.
			quoteDate = quoteDate.addBusinessDays((accessDays.intValue()) * -1,calendarMask);
		}else if (accessConvention == AccessConventionEnumeration.FOLLOWING_BUSINESS_DAYS){
			if(accessDays == null)accessDays = new Integer(0);
			quoteDate = quoteDate.addBusinessDays(accessDays,calendarMask);
		}
		// Any other convention, including null, returns the unshifted copy.
		return quoteDate;
	}

	/**
	 * computes the quoteDate given an access date
	 *
	 * @param effectiveDate
	 *
	 * @return
	 */
	public OTCDate scheduleAccess(OTCDate effectiveDate) {
		// Passes the stored accessDays, so a null field acts as zero in the shifting conventions.
		return scheduleAccess(effectiveDate, accessDays) ;
	}



}
