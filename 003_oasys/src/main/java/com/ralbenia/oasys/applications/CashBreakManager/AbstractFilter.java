/*
 * Base for column filters: holds the comparison value, and subclasses decide in op whether a cell
 * passes.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

abstract class AbstractFilter {
    protected Object object = null;

    protected AbstractFilter(Object a_object) {
        object = a_object;
    }
    
    public abstract boolean op(Object anotherObject);
    
    /**
     * True only for a Double NaN value.
     */
    public boolean isNaO() { // Is_Not_A_Object
        return ((object instanceof Double && ((Double)object).isNaN()));
    }
    
    public final Object getObject() {
        return object;
    }
    
    public String toString() {
       return String.valueOf(object); 
    }
}
