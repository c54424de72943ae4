/*
 * Base class for the engine's worker threads, which also run as batch applications. The
 * constructor stores the engine and then calls initialize, which calls the subclass's setClass so
 * that CLASS is set before it is registered for logging. It then reads the ticket ID range and
 * ticket type from the command line and creates the ticket and workflow service objects.
 * getTicketFilterQueryClause turns that range and type into SQL conditions that subclasses can
 * append to their queries.
 */
package com.ralbenia.oasys.workflow.kernel;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.WorkflowServices;

/**
 * Defines the general Thread behavior for all Workflow Engine Threads. 
 */
public abstract class AbstractWorkflowThread extends Thread  implements BatchApplicationInterface {
	
	/**
	 * Pause between processing cycles, in milliseconds; ActivityMonitorThread waits this long
	 * after each poll.
	 */
	public static final int DEFAULT_PROCESS_CYCLE_WAIT = 2000; 
	
	/**
	 * Set by the subclass's setClass and used as the logging key.
	 */
	protected Class CLASS = null;
	protected WorkflowEngine workflowEngine = null;
	protected String sessionID = null;
	
	protected String ticketType = null;
	/**
	 * A null bound on either end leaves that end of the range open.
	 */
	protected Integer minRangeTicketID = null;
	protected Integer maxRangeTicketID = null;
	
	protected TicketServices ticketServices = null;
	protected WorkflowServices workflowServices = null;
	
	public abstract void run();
	
	protected abstract void setClass();
	protected void initialize() throws DBConnectionFailedException {
		setClass();
		OTCLogManager.registerClass(CLASS);
		
		CommandLineArgument arg = null;
		arg = CommandLine.getArgument("-minTicketID");
		
		this.minRangeTicketID = new Integer(arg.getArgumentValue());

		arg = CommandLine.getArgument("-maxTicketID");
		// The maximum is optional: a missing argument or value leaves it null, so there is no
		// upper bound.
		if (arg != null) {
			String val = arg.getArgumentValue();
			if (val != null){
				this.maxRangeTicketID = new Integer(arg.getArgumentValue());
			}
		}

		arg = CommandLine.getArgument("-ticketType");
		this.ticketType = arg.getArgumentValue();
		
		ticketServices = new TicketServices(this);
		workflowServices = new WorkflowServices();
	}
	
	protected AbstractWorkflowThread(WorkflowEngine engine) throws DBConnectionFailedException{
		this.workflowEngine = engine;
		// initialize runs inside the superclass constructor, before the subclass's field
		// initializers and constructor body run, so setClass overrides can only rely on static
		// state.
		initialize();
	}
	
	/**
	 * Builds up the query clause for the ticket specific query.
	 * @return The query clause
	 * 
	 */
	protected String getTicketFilterQueryClause() throws OTCException {
		// Each condition starts with " AND ", so the result must follow an existing WHERE clause;
		// it is empty when all three filters are null. Example: min 100 and max 200 give " AND
		// <ticket ID column> >= 100 AND <ticket ID column> <= 200".
		String query = "";	
		String sqlValue = null;
		if (minRangeTicketID != null) {
			query = query + " AND " + TicketComponents.TICKET_I_D.getColumnName() + " " + ">=" + " " + minRangeTicketID.toString();
		}
	
		if (maxRangeTicketID != null) {
			query = query + " AND " + TicketComponents.TICKET_I_D.getColumnName() + " " + "<=" + " " + maxRangeTicketID.toString();
		}
	
		if (ticketType != null){
			// The ticket type goes through SQLValueAdapter so that it is rendered as an SQL value
			// for the TYPE column rather than concatenated raw.
			SQLValueAdapter adapter = new SQLValueAdapter(TicketComponents.TYPE, ticketType, true);
			sqlValue = adapter.getSQLValue();
			query = query + " AND " + TicketComponents.TYPE.getColumnName() + " " + "=" + " " + sqlValue;
		}
		return query;	
	}

}
