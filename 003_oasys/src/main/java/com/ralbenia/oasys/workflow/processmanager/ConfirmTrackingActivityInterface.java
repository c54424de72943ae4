/*
 * Holds the activity IDs of the confirmation tracking workflow as implicitly public, static and
 * final string constants, running from the start step through the document, trade capture, trader,
 * legal and sales steps to the end step.
 */
package com.ralbenia.oasys.workflow.processmanager;

public interface ConfirmTrackingActivityInterface
{

	// Activities in Confirm Tracking Tool.
	static final String ACTIVITY_START_CONFIRM_TRACKING = "StartConfimTracking";	
	static final String ACTIVITY_DOC_GENERATOR = "DocGenerator";	
	static final String ACTIVITY_DOC_REVIEWER = "DocReviewer";	
	static final String ACTIVITY_DOC_MATCHER = "DocMatcher";
	static final String ACTIVITY_TRADE_CAPTURE = "TradeCapture";
	static final String ACTIVITY_TRADER = "Trader";
	static final String ACTIVITY_LEGAL = "Legal";
	static final String ACTIVITY_SALES = "Sales";
	static final String ACTIVITY_END_CONFIRM_TRACKING = "EndConfirmTracking";
	
}
