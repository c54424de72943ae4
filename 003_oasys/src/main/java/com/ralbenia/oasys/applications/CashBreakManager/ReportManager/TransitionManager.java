/*
 * Maps an event ID to the name of the screen to show next. The constructor fills a collection
 * keyed by TransitionMgrEventEnumeration values, and getScreen looks up the ActionEvent's ID
 * there, falling back to the UNDEFINED entry.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.TransitionMgrEventEnumeration;

import java.awt.event.ActionEvent;

public class TransitionManager
{

	public TransitionManager()
	{
		OTCLogManager.registerClass(CLASS);
		transitions = new OTCCollection();
		transitions.add(TransitionMgrEventEnumeration.UNDEFINED.getValue(), "NotImplementedDialog");
		transitions.add(TransitionMgrEventEnumeration.START.getValue(), "ReportManagerScreenController");
		transitions.add(TransitionMgrEventEnumeration.CASHBREAKSMGR.getValue(), "CashBreakManager");
	}

	public String getScreen(ActionEvent e)
	{
		int index = e.getID();
		// Only IDs from 1 to size() - 1 are looked up directly; zero, negative IDs and IDs at or
		// past size() all yield the UNDEFINED screen.
		if(index > 0 && index < transitions.size())
			return (String)transitions.get(index);
		else
			return (String)transitions.get(TransitionMgrEventEnumeration.UNDEFINED.getValue());
	}

	private OTCCollection transitions;
	private static final Class CLASS = TransitionManager.class;
}
