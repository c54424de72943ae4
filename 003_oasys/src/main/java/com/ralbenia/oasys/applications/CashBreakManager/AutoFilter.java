package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Holds at most one filter per column, and a new filter on a column replaces the old one. A row is
 * kept only when every column filter passes.
 */
public class AutoFilter extends Filter {
    /*
     * 
     * This class implements a mechanism to filter values
     * from a table.
     * -------------------------------------------------
     * 
     * How to use the class:
     *  - Define the data source as a Map
     *      - Key: identifies a row
     *      - Value: a list that contains row data
     *  - Fill in the filter by calling addFilter() repeatedly.
     *  - Retreive the values that satisfy the criteria by calling apply()
     *  - The value returned is filtered based on the filters. 
     *      - Return.Key == Table.Key
     */
    
    public static final int EQUAL = 0;
    public static final int NOT_EQUAL = 1; 
    public static final int REGEX = 2;
    
    /**
     * Pairs the filter that is applied with the value shown to the user, which may differ from the
     * raw value being compared.
     */
    private class FilterForDisplay {
        private Object appliedFilter = null;
        private Object renderedFilter = null;
        public FilterForDisplay(Object a_filter, Object a_rendered) {
            appliedFilter = a_filter;
            renderedFilter = a_rendered;
        }
    }
    
    /** 
     * the key in the map is the underlying column index of the value; the
     * filters are kept sorted by column.
     */
    private Map filterBy = null;
    
    protected class EqualFilter extends AbstractFilter {
        
        /**
         * Equals filter as set by type
         *
         * @param a_object
         */
        public EqualFilter(Object a_object) {
            super(a_object);
        }

        public boolean op(Object anotherObject) {
            boolean ret = false;
            
            // Null matches only null; otherwise the filter value's equals decides, so types must
            // agree: Integer 5 does not match String "5".
            if ((object == null) && (anotherObject == null)) {
                ret = true;
            } else if ((object != null) 
                    && (anotherObject != null)
                    && (object.equals(anotherObject))) {
                ret = true;
            }
            
            return ret;
        }
    }
    
    protected class NotEqualFilter extends EqualFilter {

        public NotEqualFilter(Object a_object) {
            super(a_object);
        }
        
        public boolean op(Object anotherObject) {
            // This is the exact negation of EqualFilter, so a null cell passes a NOT_EQUAL filter
            // on any non-null value.
            return (!super.op(anotherObject));
        }
    }
    
    public AutoFilter() {
        super();
        filterBy = new TreeMap();
    }
    
    public AutoFilter(Map a_dataSource) {
        super(a_dataSource);
        filterBy = new TreeMap();
    }
    
    public void removeFilter(int column) {
        try {
            // Removing a column that has no filter does nothing.
            filterBy.remove(new Integer(column));
        } catch (NullPointerException ex) {
            // Return gracefully
        }
    }
    
    public void removeAllFilters() {
        filterBy.clear();
    }
    
    boolean addFilter(int column, Object obj) {
        return addFilter(column, obj, EQUAL, obj);
    }
    
    boolean addFilter(int column, Object obj, Object renderedObj) {
        return addFilter(column, obj, EQUAL, renderedObj);
    }
    
    boolean addFilter(int column, Object obj, int operation) {
        return addFilter(column, obj, operation, obj);
    }
    
    /**
     * Adds filter and also adds the filtered object for display of filter
     * 
     * @param obj the thing to compate against
     * @param renderedObj the object to display to user stating filter
     * @param operation the how (comparison operator) to apply the filter
     * @return true if the filter was enabled; false if the op is not valid
     */
    boolean addFilter(int column, Object obj, int operation, Object renderedObj) {
        // Returns false when the operation is not EQUAL, NOT_EQUAL or REGEX, or when RegExFilter
        // gives back null. In that case any existing filter on the column stays in place.
        boolean ret = false;
        
        // Construct the appropriate filter as indicated by parameter
        AbstractFilter filter = null;
        switch (operation) {
        case EQUAL: 
            filter = new EqualFilter(obj); 
            break;
        
        case NOT_EQUAL:
            filter = new NotEqualFilter(obj);
            break;
            
        case REGEX: 
            filter = RegExFilter.getRegExFilter(obj); 
            break;
            
        default:
            break;
        }
        
        try {
            // Add the filter to the list
            if (filter != null) {
                FilterForDisplay ffd = new FilterForDisplay(filter, renderedObj);
                // The TreeMap keeps filters sorted by column, so apply() runs them in ascending
                // column order.
                filterBy.put(new Integer(column), ffd);
                ret = true;
            }
        } catch (NullPointerException ex) {
            // Filter is not added
        }
        
        return ret;
    }
    
    /**
     * Return the rendered filtered object value
     * 
     * @param col
     * @return the rendered filter object for the column, or null if none
     */
    public final Object getFilteredObject(int col){
        FilterForDisplay ffd = (FilterForDisplay)filterBy.get(new Integer(col));
        Object obj = null;
        if(ffd != null){
            obj = ffd.renderedFilter;
        }

        return obj;
    }

    public Vector apply() {
        Vector vc = new Vector();

        // This is the source's set of row keys
        if (dataSource == null) {
            // With no data source the result is empty, even if filters are set.
            return vc;
        } else {
            // Row keys are copied into a new Vector, so removing rows below leaves the data source
            // untouched. The starting order is the key-set iteration order.
            vc = new Vector(dataSource.keySet());
        }

        Iterator i = filterBy.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = (Map.Entry) i.next();

            Integer key = (Integer) e.getKey();
            FilterForDisplay ffd = (FilterForDisplay)e.getValue();
            AbstractFilter value = (AbstractFilter) ffd.appliedFilter;

            System.err.println("Applying filter [" + key + "|" + value + "]");
            
            if (value.isNaO()) {
                // Special processing required: keep only the first 10 rows.
                int size = vc.size();
                // Truncates the current result to its first 10 keys whatever the column. For
                // example, 25 rows lose index 10 fifteen times. Because filters run in column
                // order, filters on lower columns narrow the rows before the cut, and those on
                // higher columns narrow the 10 that remain.
                for (int idx = 10; idx < size; ++idx) {
                    vc.remove(10);
                }
            } else {
                for (Iterator it = vc.iterator(); it.hasNext();) {
                    // Need reference to the row of data
                    AbstractList rowItemsList =
                        (AbstractList) dataSource.get(it.next());
    
                    // Locally cache the columns we're interested in
                    Object dataItem = rowItemsList.get(key);
    
                    // This is the placement of the actual filter.
                    // The filter function returns true if the row
                    // is to be displayed. Get the key, if it's false
                    // then get rid of it...
                    if (!value.op(dataItem)) {
                        // If the filter for this column is false then get rid of row from
                        // the set of rows to display.
                        it.remove();
                    }
                }
            }
        }
        return vc;
    }
    
    /**
     * Evaluates whether a row passes the filter
     *
     * @param row row key in the data source to evaluate
     * @return <code>true</code> if passes all the filter else <code>false</code>
     */
    public boolean isRowFiltered(int row){
        // Returns true when the row passes every filter and stops at the first failure. A NaN
        // filter is compared here like any other value rather than limiting rows. With no filters,
        // a row key absent from the data source still returns true.
        boolean ret = true;
        
        AbstractList rowItemsList = null;
        
        rowItemsList = (AbstractList)dataSource.get(new Integer(row));
        
        Iterator i = filterBy.entrySet().iterator();
        while(i.hasNext()){
            Map.Entry e = (Map.Entry)i.next();
            Integer key = (Integer)e.getKey();
            FilterForDisplay ffd = (FilterForDisplay)e.getValue();
            AbstractFilter value = (AbstractFilter)ffd.appliedFilter;
            
            Object dataItem = rowItemsList.get(key);
            
            // This is the placement of the actual filter.
            // The filter function returns true if the row
            // is to be displayed. Get the key, if it's false
            // then get rid of it...
            if(! value.op(dataItem)){
                ret = false;
                break;
            }
        }
        
        return ret;
    }
    
    /**
     * Return an immutable map of column indecies to objects that represent the
     * filters applied to the column.
     * 
     * @return a Map containing structure representing the filters applied to the column
     */
    final Map filterMap() {
        // This is a read-only view that reflects later filter changes. Its values are
        // FilterForDisplay objects private to this class.
        return Collections.unmodifiableMap(filterBy);
    }
    
}
