package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

import java.util.Comparator;

/**
 * A dataobject for storing values for an Holiday object.  The
 * DataObject extension to this class provides a convenient way of storing
 * data.  A convenience method, getters, and setters for each column is
 * provided to simplify client code.
 */
public class HolidayDataObject extends AbstractDataObject implements Comparator {

	/**
	 * Constructor with no arguments.
	 */
	public HolidayDataObject() {
		// Every instance is bound to the single Holiday definition.
		super(HolidayDefinition.HOLIDAY_DEFINITION);
	}

	/**
	 * Sets the appropriate data in the Holiday dataObject.
	 */
	public void setValue(HolidayComponents componentObject, Object value) {

		super.setValue(componentObject, value);
	}

	/**
	 * Retrieves a value from the stored dataobject.
	 */
	public Object getValue(HolidayComponents componentObject) {

		return super.getValue(componentObject);
	}

	/**
	 * A standard class name accessor.
	 */
	public String getClassName() {
		return "HolidayDataObject";
	}

	/**
	 * Orders by the HOLIDAY value ascending, so 35 comes before 50. A null HOLIDAY throws
	 * NullPointerException, and a non-Integer one throws ClassCastException.
	 */
	public int compare(Object arg0, Object arg1){
		HolidayDataObject h0 = (HolidayDataObject)arg0;
		Integer i0 = (Integer)h0.getValue(HolidayComponents.HOLIDAY);
		HolidayDataObject h1 = (HolidayDataObject)arg1;
		Integer i1 = (Integer)h1.getValue(HolidayComponents.HOLIDAY);
		return ((i0).compareTo(i1));
	}

}
