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
 * A one-stop repository for preserving the state of a particular calendar.
 * It comprises of a collection of Holiday objects and a defition object
 * Business methods for working with calendars reside here. Business clients should 
 * work with this Object in Calendar scenarios.
 *
 *    Processing steps:
 *   - Retrive from Calendar cache
 *   - If not there, populate Calendar object(retrieve HolidayCalendar and 
 *			HolidayCalendarDefinition data) and save to cache   
 *   - If found, return from Cache
 *
 * Client code needs to be calss like so: HolidayCalendar hc = new HolidayCalendar(..)
 * client code should then request comprissing data for this calendar as needed
 */
public class HolidayCalendar {

    /**
     * Key for both the shared cache and the database queries; it is set once, in the constructor.
     */
    private CalendarEnumeration calendarType = null;

    /**
     * Stays null unless exactly one definition row came back for this calendar type.
     */
    private HolidayDefinitionDataObject holidayDefinition = null;

    private DataManager dataManager = null;

    /**
     * Set when a holiday or definition query fails, so this instance is not stored in the cache.
     */
    private boolean retrieveFailed = false;

    /**
     * Holds HolidayDataObject rows. isBusinessDate depends on them being in ascending Holiday
     * order.
     */
    private OTCCollection holidayCollection = null;

    // Save created calendar objects in this static variable
    private static ObjectCache calendarCache = null;

    static {
        // One cache for the whole JVM, keyed by CalendarEnumeration. The first instance built for
        // a type is the one stored, and later instances of that type copy their data from it.
        calendarCache = new ObjectCache();
    }

    /**
    * Constructor
    *
    */
    public HolidayCalendar(CalendarEnumeration cal) throws DBConnectionFailedException {
        super();
        calendarType = cal;
        try {
            dataManager = new DataManager();
        } catch (DBConnectionFailedException e) {
            e.printStackTrace();
            throw e;
        }

        // Fills holidayCollection and holidayDefinition, from the cache when an earlier instance
        // already loaded this calendar type.
        getFromCache(cal);
    }

    /**
    * Check for the key in the static cache: if exists, call the corresponding methods to
    * retrieve data and populate fields - else retrive from the actual tables.
    *
    */
    private void getFromCache(CalendarEnumeration calType) {
        HolidayCalendar hol = null;
        hol = (HolidayCalendar)calendarCache.lookupItem(calType);

        // On a cache miss, load from the database, then store this instance, if every query
        // succeeded, so later instances of the same type reuse its data.
        if (hol == null) {
            // oops, did not find it.
            getHolidayCalendar();
            // Update the cache with self
            if (!retrieveFailed) {
                calendarCache.addItem(calType, this);
            }
        } else {
            holidayCollection = null;
            // On a cache hit, both fields take the cached instance's objects by reference, so
            // every instance of one calendar type shares the same collection and definition.
            holidayCollection = hol.getHolidayCollection();
            holidayDefinition = hol.getHolidayDefinition();
        }
    }
    
    /**
    * Populate collection with holiday calendar 
    * and defition for the given calendar type
    */
    private void getHolidayCalendar() {
	  	// Holidays load before the definition. Each retrieval handles its own exceptions, so a
	  	// failed holiday query does not stop the definition query.
	  	retrieveHolidaysForCalendar();
	    retrieveHolidayDefinitionForCalendar();    
    }

    /**
    * Populate collection with holiday calendar 
    * for the given calendar type
    */
    private void retrieveHolidaysForCalendar() {
        HolidayQuery query = new HolidayQuery();
        query.setComponentValue(HolidayComponents.CALENDAR, calendarType);
        HolidayDataObject mobject = new HolidayDataObject();

        // A new collection is assigned before the query, so a failed retrieve still leaves a
        // collection here rather than null.
        holidayCollection = new OTCCollection();

        // These checked exceptions are reported and swallowed here and never reach the
        // constructor's caller.
        try {
            dataManager.retrieve(query, mobject, holidayCollection);

        } catch (RetrieveFailedException ex) {
            retrieveFailed = true;
            System.out.println("Retrieval of retrieveHolidaysForCalendar query FAILED");
            DefaultExceptionHandler.processException(ex);
        } catch (DBConnectionFailedException ex) {
            retrieveFailed = true;
            System.out.println("There were problems connecting to the OASYS database.\n" +
                               "Please contact programming staff.");
            DefaultExceptionHandler.processException(ex);
        } catch (InvalidSecurityOperationException e) {
            retrieveFailed = true;
            e.printStackTrace();
        } catch (DataObjectSecurityBreachException e) {
            retrieveFailed = true;
            e.printStackTrace();
        } catch (SecurityBreachException e) {
            retrieveFailed = true;
            e.printStackTrace();
        }
    }
    
    /**
    * Populate collection with holiday calendar defition 
    * for the given calendar type. There should only be one record so any extras
    * will be ignored. 
    */
    private void retrieveHolidayDefinitionForCalendar() {
	  HolidayDefinitionQuery query = new HolidayDefinitionQuery();
      query.setComponentValue(HolidayDefinitionComponents.CALENDAR, calendarType);
      HolidayDefinitionDataObject mobject = new HolidayDefinitionDataObject();

      OTCCollection coll = new OTCCollection();

      try {
          dataManager.retrieve(query, mobject, coll);

      } catch (RetrieveFailedException ex) {
          retrieveFailed = true;
          System.out.println("Retrieval of retrieveHolidayDefinitionForCalendar query FAILED");
          DefaultExceptionHandler.processException(ex);
      } catch (DBConnectionFailedException ex) {
          retrieveFailed = true;
          System.out.println("There were problems connecting to the OASYS database.\n" +
                             "Please contact programming staff.");
          DefaultExceptionHandler.processException(ex);
      } catch (InvalidSecurityOperationException e) {
          retrieveFailed = true;
          e.printStackTrace();
      } catch (DataObjectSecurityBreachException e) {
          retrieveFailed = true;
          e.printStackTrace();
      } catch (SecurityBreachException e) {
          retrieveFailed = true;
          e.printStackTrace();
      }

      // With zero or several rows, holidayDefinition is left as it was, which is null on a fresh
      // load.
      if (coll.size() == 1) { // lets be safe and reject anything but a single record
          holidayDefinition = (HolidayDefinitionDataObject)coll.get(0);        
      }
    }
    
    /**
    * Compare a given date with the collection of holiday dates
    * and determine if it is a business date.
    * Return true is given date is a business date
    * Returns false if given date is a listed hoilday date.
    *
    */
    public boolean isBusinessDate(Integer dt) {
      // assume that a date falls on business day, for the meantime
      boolean val = true;
      HolidayDataObject holiday = null;
      
      Integer hdate = null;
      // Dates are compared as plain integers, so dt must not be null and must use the same
      // encoding as the Holiday column. The loop stops at the first later holiday, which assumes
      // an ascending collection. For example, with holidays 5, 9, 12 and dt 7, it stops at 9 and
      // returns true. An empty collection makes every date a business date.
      for (int i = 0; i < holidayCollection.size(); i++) {
        holiday = (HolidayDataObject)holidayCollection.get(i);
        hdate = (Integer)holiday.getValue(HolidayComponents.HOLIDAY);
        if (hdate.intValue() == dt.intValue()) {
          val = false;
          break;
        }
        else if (hdate.intValue() > dt.intValue()) {
          // no point checking this any further
          break;
        }
      }

      return val;
    }

    /**
     * Returns the shared collection itself, so changing it changes it for every instance of this
     * calendar type and for the cache.
     */
    public OTCCollection getHolidayCollection() {
        return holidayCollection;
    }

	public HolidayDefinitionDataObject getHolidayDefinition() {
	    return holidayDefinition;
	}
	
}
