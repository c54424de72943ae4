/*
 * Base for comparators that order and match ReconBreakDataObject entries when breaks are grouped;
 * equals(Object) is identity only.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.dbobject.cbdb.ReconBreakDataObject;

import java.util.Comparator;

public abstract class ReconBreakGroupByCondition implements Comparator {

	public abstract int compare(Object o1, Object o2);

	public boolean equals(Object obj) {
		return this == obj;
	}

	public abstract boolean equals(
			ReconBreakDataObject aReconBreak,
			ReconBreakDataObject aReconBreakToMatch);
}
