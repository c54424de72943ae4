/*
 * Prints the current OTCTimestamp, parses its text with a default-pattern SimpleDateFormat, and
 * reprints it in a fixed pattern with milliseconds; the other methods are empty or only delegate.
 */
package com.ralbenia.oasys.util.primitive.testcases;

import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.TestCase;

public class OTCDateTest extends TestCase {

	/**
	 * Constructor for OTCDateTest.
	 * @param arg0
	 */
	public OTCDateTest(String arg0) {
		super(arg0);
	}
	
	public static void main(String[] args) {
		
		
	}
	

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
	}

	/* (non-Javadoc)
	 * @see junit.framework.TestCase#tearDown()
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testGetyyyymmdd() {
	
	}
	public void testDate() throws ParseException {
		OTCTimestamp now = new OTCTimestamp();		
		String str = now.toString();
		System.out.println(str);		
		
		// The no-argument SimpleDateFormat uses the default locale's short date and time pattern,
		// so parse succeeds only when the timestamp text matches that pattern; otherwise
		// ParseException propagates and the test errors.
		SimpleDateFormat dtFormat = new SimpleDateFormat();
		Date dt = dtFormat.parse(str);
		
		// HH is the 24-hour clock (00-23), so 13:05 prints as
		// 13:05.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		String ts = formatter.format(dt);
		System.out.println(ts);
	}

}
