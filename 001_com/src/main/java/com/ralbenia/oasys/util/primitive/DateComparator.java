package com.ralbenia.oasys.util.primitive;

import java.util.Comparator;

/**
 * Used for sorting the records using Date
 *
 */
public class DateComparator implements Comparator {
	
	public int compare( Object o1, Object o2 ) {
		// Both arguments must be OTCDate; anything else throws ClassCastException.
		OTCDate d1 = (OTCDate)o1;
		OTCDate d2 = (OTCDate)o2;
		return d1.compareTo(d2);
		
	}

}
