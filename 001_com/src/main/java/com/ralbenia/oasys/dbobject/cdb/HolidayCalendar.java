package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DataObjectSecurityBreachException;
import com.ralbenia.oasys.util.exception.InvalidSecurityOperationException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CalendarEnumeration;
import com.ralbenia.oasys.util.primitive.DefaultExceptionHandler;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.ObjectCache;

/**
 *  Holds the holidays and holiday definition of a calendar; loaded calendars
 *  are shared through a static cache.
 */
public class HolidayCalendar {

	private CalendarEnumeration calendarType =  null;
	/**
	 * Shared by all instances and keyed by CalendarEnumeration. The first instance built for a
	 * type is the one stored, and later ones read from it.
	 */
	private static ObjectCache calendarCache = null;
	private HolidayDefinitionDataObject holidayDefinition = null;
	private DataManager dataManager = null;

	private OTCCollection holidayCollection = null;
	private boolean retrieveFailed = false;

	static{
		calendarCache = new ObjectCache();
	}

	/**
	 * A failure to create the DataManager is printed and rethrown, so construction does not
	 * continue with dataManager null.
	 */
	public HolidayCalendar(CalendarEnumeration cal) throws DBConnectionFailedException {
		calendarType = cal;
		try {
			dataManager = new DataManager();
		} catch (DBConnectionFailedException e1) {
			e1.printStackTrace();
			throw e1;
		}
		getFromCache(cal);
	}

	private void getFromCache(CalendarEnumeration calType){
		HolidayCalendar hol = null;
		// On a hit, this instance takes the cached instance's references. Every calendar of the
		// same type then shares one holiday collection and one definition object.
		hol = (HolidayCalendar)calendarCache.lookupItem(calType);
		if(hol == null){
			getHolidayCalendar();
			// Retrieval errors are caught inside the load methods; this instance is cached
			// only if no retrieval failed.
			if (!retrieveFailed)
				calendarCache.addItem(calType, this);
		}else{
			holidayCollection = null;
			holidayCollection = hol.getHolidayCollection();
			holidayDefinition = hol.getHolidayDefinition();
		}
	}


	/**
	 * The holidays must be loaded before sorting. isBusinessDate relies on ascending order to stop
	 * early.
	 */
	private void getHolidayCalendar()
	{
		retrieveHolidaysForCalendar();
		retrieveHolidayDefinitionForCalendar();
		sortHolidayCollection();
	}


	/**
	 * Retrieves all the holidays from the DB for that particular Calendar.
	 */
	private void retrieveHolidaysForCalendar()
	{
		HolidayQuery query = new HolidayQuery();
		query.setComponentValue(HolidayComponents.CALENDAR, calendarType);
		HolidayDataObject mobject = new HolidayDataObject();
		holidayCollection = new OTCCollection();
		try
		{
			dataManager.retrieve(query, mobject, holidayCollection);
		}
		catch (RetrieveFailedException ex)
		{
			System.out.println
				("Retrieval of retrieveHolidaysForCalendar query FAILED");
				DefaultExceptionHandler.processException(ex);
				retrieveFailed = true;
		}
		catch (DBConnectionFailedException ex)
		{
			System.out.println
				("There were problems connecting to the OASYS database.\nPlease contact programming staff.");
			DefaultExceptionHandler.processException(ex);
			retrieveFailed = true;
		}
		catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		}
		catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		}
		catch (SecurityBreachException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Retrieves the HolidayDefinition definition for this particular Calendar
	 * from the HolidayDefinition table.
	 */
	private void retrieveHolidayDefinitionForCalendar()
	{
		HolidayDefinitionQuery query =  new HolidayDefinitionQuery();
		query.setComponentValue(HolidayDefinitionComponents.CALENDAR, calendarType);
		HolidayDefinitionDataObject mobject = new HolidayDefinitionDataObject();
		OTCCollection coll = new OTCCollection();
		try
		{
			dataManager.retrieve(query, mobject, coll);
		}
		catch (RetrieveFailedException ex)
		{
			System.out.println
				("Retrieval of retrieveHolidayDefinitionForCalendar query FAILED");
				DefaultExceptionHandler.processException(ex);
				retrieveFailed = true;
		}
		catch (DBConnectionFailedException ex)
		{
			System.out.println
				("There were problems connecting to the OASYS database.\nPlease contact programming staff.");
			DefaultExceptionHandler.processException(ex);
			retrieveFailed = true;
		}
		catch (InvalidSecurityOperationException e) {
			e.printStackTrace();
		} catch (DataObjectSecurityBreachException e) {
			e.printStackTrace();
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		}

		// Only exactly one matching row sets the definition. None or several leave it null.
		if (coll.size() == 1)
			holidayDefinition =(HolidayDefinitionDataObject)(coll.get(0));
	}

	/**
	 * Returns whether the given date "dt" is a holiday or not for the corresponding
	 * calendar.
	 * @param dt Date
	 * @return boolean - true if the given date is a business day, else false
	 */
	public boolean isBusinessDate(Integer dt)
	{
		boolean val = true;
	    // Scans holidays in ascending order. With holidays 20, 35 and 50, a dt of 30 stops at 35
	    // and returns true, while a dt of 35 returns false. An empty collection gives true, and a
	    // null dt throws.
	    for( int i = 0; i < holidayCollection.size(); i++ )
	    {
	        HolidayDataObject holiday = (HolidayDataObject) holidayCollection.get(i);
	        Integer hdate = (Integer)holiday.getValue(HolidayComponents.HOLIDAY);
	        if( hdate.intValue() == dt.intValue() )
	        {
	            val = false;
	            break;
	        }
	        if( hdate.intValue() > dt.intValue() )
	            break;
	    }
	    return val;
	}

	public OTCCollection getHolidayCollection()
	{
		return holidayCollection;
	}

	public HolidayDefinitionDataObject getHolidayDefinition()
	{
		return holidayDefinition;
	}

	/**
	 * Sorts the holidayCollection
	 */
	private void sortHolidayCollection()
	{
		// A fresh HolidayDataObject is used only as the comparator. It orders rows by HOLIDAY
		// ascending.
		holidayCollection.sort( new HolidayDataObject() );
	}

}
