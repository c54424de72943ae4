package com.ralbenia.oasys.applications.CashBreakManager;

import java.util.Comparator;

/**
 * Orders the column labels and field names shown in the Cash Breaks dialogs alphabetically by
 * their text, ignoring case ("alpha" before "Zeta"); labels equal but for case keep their natural
 * String order. A null element sorts first.
 */
public class StringComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		if (o1 == null || o2 == null) {
			return (o1 == null ? 0 : 1) - (o2 == null ? 0 : 1);
		}
		String s1 = o1.toString();
		String s2 = o2.toString();
		int result = s1.compareToIgnoreCase(s2);
		if (result == 0) {
			result = s1.compareTo(s2);
		}
		return result;
	}
}
