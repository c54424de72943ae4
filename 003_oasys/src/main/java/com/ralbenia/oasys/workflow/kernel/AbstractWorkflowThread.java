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
 * Base class for the engine's worker threads. The constructor calls initialize(), so the ticket
 * range, the type and the services are set before start() is called.
 */
public abstract class AbstractWorkflowThread
	extends Thread
	implements BatchApplicationInterface {
	public final static int DEFAULT_PROCESS_CYCLE_WAIT = 2000;

	// An object of type Class that represents the Class of
	// the concrete class where it is instantiated
	// This is used by OTCLogManager
	protected Class CLASS = null;

	// Reference to a WorkflowEngine object where WorkflowEngine logic is invoked
	protected WorkflowEngine workflowEngine = null;
	protected String sessionID = null;

	// Ticket type and ID range defining the monitoring scope
	protected String ticketType = null;
	protected Integer minRangeTicketID = null;
	protected Integer maxRangeTicketID = null;

	protected TicketServices ticketServices = null;
	protected WorkflowServices workflowServices = null;

	/**
	 * Main work-method of the concrete thread
	 */
	public abstract void run();

	/**
	 * setClass method to do Class.forname, populate class variable
	 */
	abstract protected void setClass();
	/*
	 * Loads the ticket ID range and ticket type from the command line
	 */
	protected void initialize() throws DBConnectionFailedException {
		// setClass must run first so that CLASS is set when the class registers with the log
		// manager.
		setClass();
		OTCLogManager.registerClass(CLASS);

		// Loading the min and max ranges from command-line arguments
		CommandLineArgument arg = null;
		arg = CommandLine.getArgument("-minTicketID");
		// new Integer throws NumberFormatException if the value is not numeric.
		minRangeTicketID = new Integer(arg.getArgumentValue());

		arg = CommandLine.getArgument("-maxTicketID");
		// If the flag or its value is missing, maxRangeTicketID stays null and no upper bound is
		// applied.
		if (arg != null) {
			String val = arg.getArgumentValue();
			if (val != null) {
				maxRangeTicketID = new Integer(arg.getArgumentValue());
			}
		}

		arg = CommandLine.getArgument("-ticketType");
		ticketType = arg.getArgumentValue();

		// TicketServices is given this thread as its application.
		ticketServices	= new TicketServices(this);
		workflowServices = new WorkflowServices();
	}

	/**
	 * Default Constructor
	 */
	protected AbstractWorkflowThread(WorkflowEngine engine) throws DBConnectionFailedException {
		super();
		this.workflowEngine = engine;
		initialize();
	}

	/**
	 * Builds clauses that each start with " AND ", so the result is appended to an existing WHERE
	 * clause. With min 100, max 200 and a type, it gives " AND <id> >= 100 AND <id> <= 200 AND
	 * <type> = <value>". Both bounds are inclusive. If all three fields are null, it returns an
	 * empty string.
	 */
	protected String getTicketFilterQueryClause() throws OTCException {
		String query = "";
		String sqlValue = null;
		SQLValueAdapter adapter = null;
		if (minRangeTicketID != null) {
			query =
				query
					+ " AND "
					+ TicketComponents.TICKET_I_D.getColumnName()
					+ " "
					+ ">="
					+ " "
					+ minRangeTicketID.toString();
		}
		if (maxRangeTicketID != null) {
			query =
				query
					+ " AND "
					+ TicketComponents.TICKET_I_D.getColumnName()
					+ " "
					+ "<="
					+ " "
					+ maxRangeTicketID.toString();
		}
		if (ticketType != null) {
			// The type value is formatted by SQLValueAdapter for the TYPE column. The integer
			// bounds above are appended as plain numbers.
			adapter = new SQLValueAdapter(TicketComponents.TYPE,ticketType,true);
			sqlValue = adapter.getSQLValue();
			query =
				query
					+ " AND "
					+ TicketComponents.TYPE.getColumnName()
					+ " "
					+ "="
					+ " "
					+ sqlValue;
		}
		return query;
	}
} // end of class
