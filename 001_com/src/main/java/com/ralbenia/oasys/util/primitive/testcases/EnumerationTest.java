/*
 * Prints each short name that SubProductEnumeration.LEPOS returns, one per line, and asserts
 * nothing.
 */
package com.ralbenia.oasys.util.primitive.testcases;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.SubProductEnumeration;

import junit.framework.TestCase;

public class EnumerationTest extends TestCase {

	/**
	 * Constructor for EnumerationTest.
	 * @param arg0
	 */
	public EnumerationTest(String arg0) {
		super(arg0);
	}

	public void testGenerateEnumerationList() {
		OTCCollection enumValues = SubProductEnumeration.LEPOS.getShortNames();
		for (int ii = 0; ii < enumValues.size(); ii++) {
			// The cast requires every element of the collection to be a String; any other element
			// type throws ClassCastException and errors the test.
			String val = (String) enumValues.get(ii);
			System.out.println(val);
		}
	}
}
