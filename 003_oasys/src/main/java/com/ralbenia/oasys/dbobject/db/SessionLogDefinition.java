/*
 * Describes the SessionLog table for the data layer: one shared definition holds the session log
 * components in a collection keyed by each component's column id, and builds empty SessionLog data
 * objects on request. Static fields and blocks run top to bottom, so the collection is sized and
 * filled before the singleton is constructed from it. Queries and data objects reach this layout
 * only through SESSION_LOG_DEFINITION.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SessionLogDefinition extends AbstractDataDefinition  {

	/**
	 * Calling SessionLogComponents.getCount() here initialises that class before the collection is
	 * sized from it.
	 */
	private static OTCCollection SESSION_LOG_COLLECTION =  new OTCCollection(SessionLogComponents.getCount());
	
	static {
		// Each of the 18 components is inserted at the position given by its own getColumnId(),
		// which pairs each slot with a column id.
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.TEAM_MEMBER, SessionLogComponents.TEAM_MEMBER.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.APPLICATION_NAME, SessionLogComponents.APPLICATION_NAME.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.APPLICATION_VERSION, SessionLogComponents.APPLICATION_VERSION.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.COMMAND_LINE_ARGUMENTS, SessionLogComponents.COMMAND_LINE_ARGUMENTS.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.HOST_NAME, SessionLogComponents.HOST_NAME.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.USER_LOG_IN_TIME, SessionLogComponents.USER_LOG_IN_TIME.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.USER_LOG_IN_TIME_ZONE, SessionLogComponents.USER_LOG_IN_TIME_ZONE.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.USER_LOG_OUT_TIME, SessionLogComponents.USER_LOG_OUT_TIME.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.USER_LOG_OUT_TIME_ZONE, SessionLogComponents.USER_LOG_OUT_TIME_ZONE.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.SERVER_LOG_IN_TIME, SessionLogComponents.SERVER_LOG_IN_TIME.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.SERVER_LOG_OUT_TIME, SessionLogComponents.SERVER_LOG_OUT_TIME.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.C_P_U_USAGE, SessionLogComponents.C_P_U_USAGE.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.LOGGED_EXCEPTION, SessionLogComponents.LOGGED_EXCEPTION.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.LOG_OUT_STATUS, SessionLogComponents.LOG_OUT_STATUS.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.PROCESS_LOG_PATH, SessionLogComponents.PROCESS_LOG_PATH.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.PROCESS_LOG, SessionLogComponents.PROCESS_LOG.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.EXCEPTION_FILE_PATH, SessionLogComponents.EXCEPTION_FILE_PATH.getColumnId());
		SESSION_LOG_COLLECTION.insertElementAt (SessionLogComponents.EXCEPTIONS, SessionLogComponents.EXCEPTIONS.getColumnId());
	}
		// Constructor
	private SessionLogDefinition() {
		// The filled collection goes to the base class. The constructor is private, so the
		// SESSION_LOG_DEFINITION field below is the only place an instance is created.
		super(SESSION_LOG_COLLECTION);
	}
	
	/**
	 * This must stay after the collection and the static block, because static initialisers run in
	 * textual order. Placed earlier, the constructor would receive a null or unfilled collection.
	 */
	public static final SessionLogDefinition SESSION_LOG_DEFINITION = new SessionLogDefinition();
	
	public AbstractDataObject getDataObject() {
		// Each call returns a new, empty SessionLogDataObject; nothing is cached.
		return (AbstractDataObject) new SessionLogDataObject();
	}

	public String getTableName() {
		// The table name is a literal here, while the other definitions take theirs from a
		// components TABLENAME constant.
		return "SessionLog";
	}
	public int getCount() {
		// This delegates to the components class, so it matches the size used to build the
		// collection.
		return SessionLogComponents.getCount();
	}
	public String getClassName() {
		return "SessionLogDefinition";
	}

}
