/*
 * Pairs an ActionEvent with the name of the screen that triggered it, with plain getters and
 * setters for both. Only the no-argument constructor registers the class with OTCLogManager; the
 * two-argument constructor just stores its arguments.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.awt.event.ActionEvent;

public class TransitionEvent
{

	public TransitionEvent()
	{
		OTCLogManager.registerClass(CLASS);
	}

	public TransitionEvent(ActionEvent ae, String name)
	{
		event = ae;
		triggerScreen = name;
	}

	public ActionEvent getEvent()
	{
		return event;
	}

	public void setEvent(ActionEvent event)
	{
		this.event = event;
	}

	public String getTriggerScreen()
	{
		return triggerScreen;
	}

	public void setTriggerScreen(String triggerScreen)
	{
		this.triggerScreen = triggerScreen;
	}

	private ActionEvent event;
	private String triggerScreen;
	private static final Class CLASS = TransitionEvent.class;
}
