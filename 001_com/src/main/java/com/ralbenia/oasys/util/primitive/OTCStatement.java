/*
 * Serves as the abstract base for statements built around one data object, which subclasses render
 * to PDF and XLS by implementing the two generate methods. The constructors store the data object
 * in a protected field. Two helpers shorten basic-amount-basis names and print a value through
 * DataFormatter.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.office.XLSDocument;
import com.ralbenia.oasys.util.pdf.PDFDocument;

public abstract class OTCStatement {
	private static final Class CLASS = OTCStatement.class ;		
	/**
	 * Stays null after the no-argument constructor or when null is passed in, so subclass code
	 * that reads it must allow for null.
	 */
	protected AbstractDataObject otcStmtObj = null;	 
	
	public abstract PDFDocument generatePDF();
	public abstract XLSDocument generateXLS();
	
	public OTCStatement() {
		OTCLogManager.registerClass(CLASS);
		OTCLogManager.info(CLASS,"Entering OTCStatement()");
		OTCLogManager.info(CLASS,"Complete OTCStatement()");
	}
	
	protected OTCStatement(AbstractDataObject abstractDataObj)	{
		OTCLogManager.info(CLASS,"Entering OTCStatement(AbstractDataObject)");
		if (abstractDataObj != null) {
			otcStmtObj = abstractDataObj;
		} else {
			OTCLogManager.info(CLASS,"abstractDataObj is null");
		}
		OTCLogManager.info(CLASS,"Complete OTCStatement(AbstractDataObject)");
	}
	
	/**
	 * Matches the five known names ignoring case, so "scheduled_amount" gives "SCHED_AMT". Any
	 * other name gives a single space, and a null argument throws NullPointerException.
	 */
	protected String shortenNameBasicAmtBasis(String basicAmtBasicName) {
		OTCLogManager.debug(CLASS,"Info - Entering shortenNameBasicAmtBasis()");
		String shortName = null;
		
		if (basicAmtBasicName.compareToIgnoreCase("CREDIT_BASED_AMOUNT") == 0) {
			shortName = "CRE_BSD_AMT";
		} else if (basicAmtBasicName.compareToIgnoreCase("SCHEDULED_AMOUNT") == 0) {
			shortName = "SCHED_AMT";
		} else if (basicAmtBasicName.compareToIgnoreCase("SPECIFIED_AMOUNT") == 0) {
			shortName = "SPEC_AMT";
		} else if (basicAmtBasicName.compareToIgnoreCase("PERCENTAGE_OF_NOTIONAL") == 0) {
			shortName = "%_NOTL";
		} else if (basicAmtBasicName.compareToIgnoreCase("VOLATILITY_BASED_STD_DEV") == 0) {
			shortName = "VOL_BSD_DEV";
		} else {
			shortName = " ";
		}
		
		OTCLogManager.debug(CLASS,"Info - Complete shortenNameBasicAmtBasis()");
		return shortName;
	}
	
	protected String printDateUS (Object object) {
		DataFormatter formatter = new DataFormatter();
		return formatter.print(object);
	}
}
