package com.ralbenia.oasys.util.primitive;

import java.text.ParseException;

/**
 * Class to perform date manipulation based on parameters relating to index access.
 */
public class IndexAccessScheduler {
	
	private AccessConventionEnumeration accessConvention = null;
	private RollConventionEnumeration accessRollConvention = null;
	private CalendarMask calendarMask = null;
	private Integer accessDays = null;
	private String corpusNameKey = null;
	
	public IndexAccessScheduler(
						AccessConventionEnumeration accessConv,
						RollConventionEnumeration rollConv,
						CalendarMask cal,
						Integer accDays) {
		accessConvention = accessConv;
		accessRollConvention = rollConv;
		calendarMask = cal;
		accessDays = accDays;
	}
	
	/**
	 * Leaves every field null; scheduleAccess then matches no convention and returns the copied
	 * date unshifted.
	 */
	public IndexAccessScheduler() {
	}
	
	public AccessConventionEnumeration getAccessConvention() {
		return accessConvention;
	}
	
	public RollConventionEnumeration getAccessRollConvention() {
		return accessRollConvention;
	}
	
	public CalendarMask getAccessCalendars() {
		return calendarMask;
	}
	
	public Integer getAccessDays() {
		return accessDays;
	}
	
	public String getCorpusNameKey(){
		return corpusNameKey;
	}
	
	public void SetAccessConvention(AccessConventionEnumeration AccessConvention) { this.accessConvention = AccessConvention; }
	public void SetAccessRollConvention(RollConventionEnumeration AccessRollConvention) { this.accessRollConvention = AccessRollConvention ;}
	public void SetAccessCalendars(CalendarMask Mask) { this.calendarMask = Mask; }
	public void SetAccessDays(Integer AccessDays) { this.accessDays = AccessDays; }
	
	/**
	 * Return the date bases on the access defintion.
	 * @param effectiveDate Effective date pre access schedular.
	 * @param accessDays A mutable value for determinating access values.
	 */
	public OTCDate scheduleAccess(OTCDate effectiveDate, Integer accessDays) {
		
		OTCDate quoteDate = null;
		
		try {
			//ensure we work with our own clone.
			quoteDate = new OTCDate(effectiveDate.getyyyymmdd());
			} 
		catch (ParseException e) {e.printStackTrace();}
		
		OTCDate accessQuoteDate = null;
		
		// Matched by reference against the constants; a null or any other convention skips every
		// branch.
		if (accessConvention == AccessConventionEnumeration.SAME_DAY) {
		    if (accessRollConvention != null)
		    {
				quoteDate = quoteDate.roll(accessRollConvention, calendarMask);				
		    }
			}
		
		else if ( accessConvention == AccessConventionEnumeration.PRECEDING_CALENDAR_DAYS) {
			// Shift, then roll: day 10 with accessDays 2 becomes day 8 before rolling. A null
			// accessDays throws NullPointerException here.
			quoteDate = quoteDate.addDays( accessDays.intValue() * -1 );
			quoteDate = quoteDate.roll(accessRollConvention, calendarMask);
			
		}
		
		else if ( accessConvention == AccessConventionEnumeration.FOLLOWING_CALENDAR_DAYS) {
			quoteDate = quoteDate.addDays( accessDays.intValue() );
			quoteDate = quoteDate.roll(accessRollConvention, calendarMask);
			
		}
		return quoteDate;
	}
	
	/**
	 * Return the date based on the internal access definition.
	 * @param effectiveDate The other values are used to modify this data.
	 */
	public OTCDate scheduleAccess(OTCDate effectiveDate) {
		// Uses the stored day count; the two-argument form lets a caller supply another count per
		// call.
		OTCDate dt = scheduleAccess(effectiveDate, accessDays);
		return dt;
	}
}
