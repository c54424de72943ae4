/*
 * JUnit 3 test case whose tests do database, file and XML chores around confirmation event
 * messages instead of asserting results. They mark queued outgoing messages as posted, write
 * stored XML to disk, reload files into the message table, compare operations-file ids inside
 * messages, and produce delimited extracts and a CSV report. setUp opens a DataManager, builds a
 * DOM parser and logs a batch operator session in; tearDown closes that session unless a test
 * already did and cleared sessionID. Most tests append SQL to a generated
 * ConfirmationEventMessageQuery, pass it to DataManager.retrieve, then update or write each
 * returned data object. Bulk modes split id lists into chunks and reuse one query object,
 * resetting its SQL per chunk.
 */
package com.ralbenia.oasys.applications.MessagePoster.testcases;

import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.cdb.CodeComponents;
import com.ralbenia.oasys.dbobject.cdb.CodeDataObject;
import com.ralbenia.oasys.dbobject.cdb.CodeQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberGroupLinkQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberLimitsComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberLimitsDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberLimitsQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPrivilegesComponents;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPrivilegesDataObject;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberPrivilegesQuery;
import com.ralbenia.oasys.dbobject.cdb.TeamMemberQuery;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.EMailMessage;
import com.ralbenia.oasys.services.EMailPart;
import com.ralbenia.oasys.services.MessagingServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.MessagingServicesException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.EMailContentEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This is a test class to test out stand alone methods of the
 * ConfirmationEventMessagePoster.
 */
public class ConfirmationEventMessagePosterTest extends TestCase {

	/**
	 * Class handle used as the logging key for every OTCLogManager call here; the static block
	 * registers it once when the class loads, before setUp or any test can log against it.
	 */
	private static final Class CLASS;

	static {
		CLASS = ConfirmationEventMessagePosterTest.class;
		OTCLogManager.registerClass(CLASS);
	}

	/** Session for oasys login */
	private String sessionID = null;

	/** Private data manager to use for database connection credentials */
	private DataManager dataManager = null;

	/** Product type to configure poster for */
	private String productTypeCode = "CREDIT DEFAULT";

	/** Fetch size for querying database */
	private Integer fetchSize = new Integer(250);

	/**
	 * Read only by testCreateFilesByDealForBulkAdhocMode to decide whether the deal list is split;
	 * the chunk bounds there are cut at fetchSize, so 300 deals are handled as chunks of 250 and
	 * 50, and 150 deals as one chunk of 150.
	 */
	private Integer dealFetchSize = new Integer(100);

	/**
	 * The file path on disk where ticket ids are listed for adhoc posting mode.
	 */
	private String adhocFilePath = "I:/Messages/";

	/**
	 * Built once in setUp with external entity loading switched off, then reused for every parse
	 * in compareOperationFileAndCreateFile and testIncomingMessageSave; testCreateDataForNewTable
	 * builds its own local parser instead.
	 */
	private DocumentBuilder documentBuilder = null;

	/**
	 * Character sequence required for creating sql where clause
	 */
	private static final String JOIN_CLAUSE = "@FA_TABLE_JOINS@";

	/**
	 * Placeholder in DTCC_ERROR_WHERE_CLAUSE that prepareQuery replaces with the report date
	 * followed by 00:00:00, the lower bound of the arrival window.
	 */
	private static final String START_TIME = "@StartTime@";

	/**
	 * Replaced with the same date followed by 23:59:59; both bounds use strict > and <, so a row
	 * stamped exactly at either bound is left out.
	 */
	private static final String END_TIME = "@EndTime@";

	/**
	 * Delimeter to specify the character to separate column names in the comma
	 * separated list
	 */
	private static final String COLUMN_DELIMITER = ",";

	/**
	 * Character used as a new line in comma separated list
	 */
	private static final String NEWLINE = "\n";

	public static final String DTCC_ERROR_SQL_HEAD = "SELECT F.CRID as ScritturaID, A2.ARRIVALDATE as ArrivalDate, A1.ACTION as DTCCStatus, A2.ACTION as ScritturaStatus, @OperationsFile@ as OperationsFile,@Deal@ as Deal, @EventStatus@ as EventStatus, @MainStatus@ as MainStatus FROM CWM_CRED.IPITOOLS_AUDIT A1, CWM_CRED.IPITOOLS_AUDIT A2,";

	public static final String DTCC_ERROR_WHERE_CLAUSE = " WHERE @FA_TABLE_JOINS@ AND A1.REFID = A2.REFID AND A1.ACTION like 'DTCCStatus: old=''*'', new value= ''Error''' AND A2.ACTION = 'MainStatus: old=''CONFIRMED'', new value= ''UNCONFIRMED''' AND substr(A1.ARRIVALDATE, 1, 10) = substr(A2.ARRIVALDATE, 1, 10) AND A1.ARRIVALDATE > '@StartTime@' AND A1.ARRIVALDATE < '@EndTime@'";

	/**
	 * Leaves the test name unset; main uses the String constructor instead, whose name picks the
	 * method that runs.
	 */
	public ConfirmationEventMessagePosterTest() {
	}

	/**
	 * TestCase runs the public method whose name is passed here; main passes testDTCCErrorQuery.
	 */
	public ConfirmationEventMessagePosterTest(String arg0) {
		super(arg0);
	}

	/**
	 * The steps run in a fixed order: the DataManager must exist before any test touches the
	 * database, the parser before any XML test, and login before startRequest, which needs the
	 * session id login returns.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		try {
			this.dataManager = new DataManager();
			// Called with false once here, so every put in this class goes through a manager
			// configured that way.
			this.dataManager.setGenerateHistory(false);
		} catch (DBConnectionFailedException ex) {
			System.out.println("There were problems connecting to the database!");
			// Rethrowing makes JUnit record setUp as an error, so the test body is not run against
			// a missing connection.
			throw ex;
		}
		try {
			//Instantiates document builder
			DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
			// Both SAX features are set to false so the parser does not load external general or
			// parameter entities referenced by message XML; an implementation that does not
			// support a feature throws ParserConfigurationException, caught below.
			documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			this.documentBuilder = documentFactory.newDocumentBuilder();
		} catch (ParserConfigurationException parserExcp) {
			String errMsg = "Error while to instantiate DocumentBuilder";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, parserExcp);
			// Rethrowing ends setUp before login, so sessionID stays null and tearDown skips
			// endRequest and logout.
			throw parserExcp;
		}
		//Login to OASYS
		this.sessionID = SessionManager.login("Operator (Batch jobs)");
		SessionManager.setApplicationName("TestMessagePoster");
		// This request is closed again by tearDown, or by the tests that end it and log out
		// themselves.
		SessionManager.startRequest(this.sessionID);
		OTCLogManager.info(ConfirmationEventMessagePosterTest.CLASS,
				new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(this.sessionID)
						.toString());
	}

	/**
	 * Ends the request and logs out the session opened in setUp, unless a test has already done so.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		// testNormalRunLoop and testDifferentOperationID end the request, log out and set
		// sessionID to null on success, so this check keeps tearDown from ending and logging out
		// the same session a second time.
		if (this.sessionID != null) {
			SessionManager.endRequest(this.sessionID);
			SessionManager.logout(this.sessionID);
		}
	}

	/**
	 * Builds the base outgoing-message query for one product: four selected columns, type
	 * OASYS_SCRITTURA_OUT, the product code and the database resolved from the table name, then
	 * appends an OutgoingStatus IN filter holding the requested status and FAILED. For PENDING the
	 * tail reads ' and OutgoingStatus IN (<PENDING value>,<FAILED value>) '; the trailing space
	 * lets callers append further ' and ...' conditions straight after it.
	 */
	private ConfirmationEventMessageQuery createCommonQuery(String productTypeCode,
			ConfirmationEventMessageStatusEnumeration newStatusCode, String tableName) {
		ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(
			ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
		//Select the columns to be populated in dataobject
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.TICKET_I_D);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE);
		//Set search and active db parameters
		query.setComponentValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE,
				ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
		query.setComponentValue(ConfirmationEventMessageComponents.PRODUCT, productTypeCode);
		// The database has to be set on the query because runCommonQuery and testMinMaxMode pass
		// query.getDatabase() to put.
		query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));
		StringBuffer queryBuffer = new StringBuffer(250);
		queryBuffer.append(query.getQuery());
		// The appended filter starts with ' and ', so it relies on the generated SQL already
		// ending in a WHERE condition.
		queryBuffer.append(" and OutgoingStatus IN (");
		queryBuffer.append(newStatusCode.getValue());
		queryBuffer.append(",");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
		queryBuffer.append(") ");
		query.setQuery(queryBuffer.toString());
		// Printed to stderr so the exact SQL each test runs shows in its output.
		System.err.println(queryBuffer.toString());
		return query;
	}

	
	/**
	 * Same base query plus paging by key: only messages with MessageID above the given id, in
	 * ascending MessageID order. testDifferentOperationID starts with 0 and then passes the last
	 * MessageID of each batch, so after a batch ending at message 812 the tail reads ' and
	 * MessageID > 812 order by MessageID asc'.
	 */
	private ConfirmationEventMessageQuery createCommonQuery(String productTypeCode,
			ConfirmationEventMessageStatusEnumeration newStatusCode, String tableName, int messageID) {
		ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(
			ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
		//Select the columns to be populated in dataobject
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.TICKET_I_D);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE);
		//Set search and active db parameters
		query.setComponentValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE,
				ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
		query.setComponentValue(ConfirmationEventMessageComponents.PRODUCT, productTypeCode);
		query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));
		StringBuffer queryBuffer = new StringBuffer(250);
		queryBuffer.append(query.getQuery());
		queryBuffer.append(" and OutgoingStatus IN (");
		queryBuffer.append(newStatusCode.getValue());
		queryBuffer.append(",");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
		queryBuffer.append(") ");
		// No leading space is needed before 'and' because the status filter above ends with ') '.
		queryBuffer.append("and MessageID > ");
		queryBuffer.append(messageID);
		// Ascending order is what makes the last row of a batch carry the highest MessageID, the
		// value the next page starts after.
		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
		System.err.println(queryBuffer.toString());
		return query;
	}
	
	/**
	 * Builds a hand-written join of ConfirmationEventMessage and ConfirmationEvent that selects
	 * the product's outgoing messages whose ticket belongs to a set of deals. The SQL replaces
	 * whatever the query object generated, and the literal DEAL_ID_LIST is left in it for the
	 * caller to swap for a comma-separated list of deal numbers.
	 */
	private ConfirmationEventMessageQuery createCommonQueryWithConfirmEvent(
			String productTypeCode, ConfirmationEventMessageStatusEnumeration newStatusCode,
			String tableName) {
		ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(
			ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
		//Select the columns to be populated in dataobject
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.TICKET_I_D);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE);
		// The database set here stays on the query after setQuery below replaces the SQL text.
		query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));
		
		//Set search parameters; DEAL_ID_LIST is replaced by the caller
		StringBuffer queryBuffer = new StringBuffer(500);
		// MessageID is selected in addition to the four components chosen above; the ORDER BY at
		// the end uses it.
		queryBuffer.append("Select ConfirmationEventMessage.MessageID, ");
		queryBuffer.append("ConfirmationEventMessage.TicketID, ");
	    queryBuffer.append("ConfirmationEventMessage.OutgoingStatus, ");
	    queryBuffer.append("ConfirmationEventMessage.OutgoingStatusDesc, ");
	    queryBuffer.append("ConfirmationEventMessage.OutgoingXmlMessage  ");
	    queryBuffer.append("from WFDB..ConfirmationEventMessage ConfirmationEventMessage, ");
	    queryBuffer.append("WFDB..ConfirmationEvent ConfirmationEvent ");
	    // In this hand-written SQL the type of message is fixed as the literal 1.
	    queryBuffer.append("where ConfirmationEventMessage.TypeOfMessage = 1 ");
	    queryBuffer.append("AND ConfirmationEventMessage.Product = '");
	    // The product code is placed between single quotes unchanged, so it must not contain a
	    // quote of its own.
	    queryBuffer.append(productTypeCode);
	    queryBuffer.append("' ");
	    queryBuffer.append("AND ConfirmationEvent.TicketID= ConfirmationEventMessage.TicketID ");
	    queryBuffer.append("and OutgoingStatus IN (");
		queryBuffer.append(newStatusCode.getValue());
		queryBuffer.append(",");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
		queryBuffer.append(") ");
		queryBuffer.append("AND ConfirmationEventMessage.TicketID IN ");
		// The subquery keeps only tickets whose ConfirmationEvent Deal is in the list; the
		// placeholder must stay exactly DEAL_ID_LIST because the caller finds it with
		// replaceFirst.
		queryBuffer.append("(Select ConfirmationEvent.TicketID from WFDB..ConfirmationEvent ConfirmationEvent where ConfirmationEvent.Deal in (");
		queryBuffer.append("DEAL_ID_LIST");
		queryBuffer.append(")) ");
		queryBuffer.append(" order by ConfirmationEventMessage.MessageID asc");
		query.setQuery(queryBuffer.toString());
		System.err.println(queryBuffer.toString());
		return query;
	}
	
	/**
	 * Retrieves every row the query returns, sets each to POSTED with a fresh LastModified time
	 * and writes it back with put alongside its before-image. Because POSTED is outside the
	 * PENDING/FAILED filter, an updated row no longer matches the same query, which is how
	 * testNormalRunLoop can rerun one unchanged query and reach the next rows. A retrieve error is
	 * printed and leaves the collection empty, so nothing is updated.
	 */
	public void runCommonQuery(ConfirmationEventMessageQuery query,
			ConfirmationEventMessageDataObject dataObj) {
		OTCCollection returnedResults = new OTCCollection();
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter
					.next();
			// The clone is taken before the setters run so put receives the row as read next to
			// the changed copy; cloning afterwards would hand put two identical objects.
			ConfirmationEventMessageDataObject oldObject = (ConfirmationEventMessageDataObject) currentDataObject
					.clone();
			System.out.println(new StringBuffer("Ticket Id: ").append(currentDataObject.getTicketID())
					.toString());
			currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.POSTED);
			currentDataObject.setLastModified(new java.sql.Timestamp(System.currentTimeMillis()));
			try {
				// Each row is written by its own put with its own catch, so one failed update is
				// printed and the loop moves on to the next message.
				this.dataManager.put(oldObject, currentDataObject, query.getDatabase(), false);
			} catch (PutFailedException e) {
				e.printStackTrace();
			} catch (EarlyBirdConcurrencyException e) {
				e.printStackTrace();
			} catch (DBConnectionFailedException e) {
				e.printStackTrace();
			} catch (SecurityBreachException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Marks as POSTED the PENDING or FAILED outgoing messages whose TicketID lies in a closed
	 * range; with both bounds 5305 only ticket 5305 is touched. It repeats runCommonQuery's update
	 * loop inline, but SecurityBreachException from put is not caught here, so it would propagate
	 * and end the test with an error.
	 */
	public void testMinMaxMode() throws Exception {
		Integer minTicketId = new Integer(5305);
		Integer maxTicketId = new Integer(5305);
		OTCCollection returnedResults = new OTCCollection();
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = this.createCommonQuery(this.productTypeCode,
			ConfirmationEventMessageStatusEnumeration.PENDING, dataObj.getTableName());
		StringBuffer queryBuffer = new StringBuffer(300);
		queryBuffer.append(query.getQuery());
		// >= and <= make both bounds inclusive, giving ' and TicketID >=5305 and TicketID <=5305'
		// after the base filter's ') '.
		queryBuffer.append(" and TicketID >=");
		queryBuffer.append(minTicketId);
		queryBuffer.append(" and TicketID <=");
		queryBuffer.append(maxTicketId);
		query.setQuery(queryBuffer.toString());
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter
					.next();
			// Before-image cloned ahead of the status change, as in runCommonQuery.
			ConfirmationEventMessageDataObject oldObject = (ConfirmationEventMessageDataObject) currentDataObject
					.clone();
			currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.POSTED);
			currentDataObject.setLastModified(new java.sql.Timestamp(System.currentTimeMillis()));
			try {
				this.dataManager.put(oldObject, currentDataObject, query.getDatabase(), false);
			} catch (PutFailedException e) {
				e.printStackTrace();
			} catch (EarlyBirdConcurrencyException e) {
				e.printStackTrace();
			} catch (DBConnectionFailedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fetches pending outgoing messages in batches of the fetch size and
	 * marks them as posted, then logs out of oasys.
	 */
	public void testNormalRunLoop() {
		try {
			// First query database to see how many rows actually meet selection criteria
			int totalRowCount = getTotalCount(this.productTypeCode,
					null, ConfirmationEventMessageStatusEnumeration.PENDING);
			OTCCollection returnedResults = new OTCCollection();
			ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
			ConfirmationEventMessageQuery query = this.createCommonQuery(
					this.productTypeCode, ConfirmationEventMessageStatusEnumeration.PENDING,
					dataObj.getTableName());
			// Batching is entered only when more rows match than one fetch holds; with 250 or
			// fewer a single runCommonQuery call handles them all. The count comes from
			// getTotalCount with PENDING, the same PENDING/FAILED pair the query filters on.
			if (totalRowCount > this.fetchSize.intValue()) {
				//First set the row limit
				this.dataManager.setRowCount(this.fetchSize);
				int currentRowCount = 0;
				// Each pass reruns the same query; rows already set to POSTED drop out of its
				// filter, so each pass reaches rows not yet handled. With 600 matching rows the
				// counter goes 0, 250, 500 and is then clamped from 750 to 600, giving three
				// passes.
				while (currentRowCount < totalRowCount) {
					System.out.println(new StringBuffer("Current row count:").append(currentRowCount)
							.toString());
					// setRowLimit(true) is called only on passes where more than a full fetch
					// remains: for 600 rows at 0 and 250, but not at 500, where 500 + 250 is not
					// below 600.
					if (currentRowCount + this.fetchSize.intValue() < totalRowCount) {
						//Set the fetch size
						this.dataManager.setRowLimit(true);
					}
					//Run query to fetch message to be posted
					this.runCommonQuery(query, dataObj);
					currentRowCount += this.fetchSize.intValue();
					if (currentRowCount > totalRowCount) {
						// Clamping stops the counter at exactly totalRowCount, which ends the
						// loop.
						currentRowCount = totalRowCount;
					}
				} // End of while currentRowCount < totalRowCount
			} else {
				//Run query to fetch message to be posted
				this.runCommonQuery(query, dataObj);
			}//End of if-else
			//Logs out of oasys
			SessionManager.endRequest(this.sessionID);
			SessionManager.logout(this.sessionID);
			// Clearing the id is what stops tearDown from ending the request and logging out a
			// second time.
			this.sessionID = null;
		} catch (Exception excp) {
			// Exceptions are printed and swallowed, so JUnit records a pass even when the run
			// stops early; sessionID then stays set and tearDown logs out.
			excp.printStackTrace();
		}
	}

	/**
	 * This gets the total row count for rows that match search criteria
	 */
	private int getTotalCount(String productTypeCode,
			String whereClause) {
		// Defaults the status to POSTED, so the count covers POSTED or FAILED rows;
		// testDifferentOperationID uses this to size its paging over posted messages.
		return getTotalCount(productTypeCode, whereClause, ConfirmationEventMessageStatusEnumeration.POSTED);
	}

	/**
	 * Counts rows in statusCode or FAILED that match search criteria
	 */
	private int getTotalCount(String productTypeCode,
			String whereClause, ConfirmationEventMessageStatusEnumeration statusCode) {
		int rowCount = 0;
		StringBuffer selectCountQueryBuffer = new StringBuffer(200);
		// Plain SQL text is built here because executePreparedQuery takes a string and hands back
		// a raw ResultSet rather than data objects; column names still come from
		// ConfirmationEventMessageComponents.
		selectCountQueryBuffer.append("Select COUNT(*) from WFDB..ConfirmationEventMessage where ");
		selectCountQueryBuffer
				.append(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE.getColumnName());
		selectCountQueryBuffer.append("=");
		selectCountQueryBuffer.append(ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
		selectCountQueryBuffer.append(" and ");
		selectCountQueryBuffer.append(ConfirmationEventMessageComponents.PRODUCT.getColumnName());
		selectCountQueryBuffer.append("= '");
		selectCountQueryBuffer.append(productTypeCode);
		selectCountQueryBuffer.append("' and ");
		selectCountQueryBuffer.append(ConfirmationEventMessageComponents.OUTGOING_STATUS.getColumnName());
		selectCountQueryBuffer.append(" in (");
		selectCountQueryBuffer.append(statusCode.getValue());
		selectCountQueryBuffer.append(",");
		selectCountQueryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
		selectCountQueryBuffer.append(") ");
		// The SQL is printed before whereClause is appended, so the printed text leaves out any
		// extra clause.
		System.err.println(selectCountQueryBuffer.toString());
		// A non-null whereClause is appended straight after ') ', so it has to begin with its own
		// connective such as ' and '.
		if (whereClause != null) {
			//TODO: Ensure that there are no sql injection possibilities on this statement
			selectCountQueryBuffer.append(whereClause);
		}  
		try {
			ResultSet rs = this.dataManager.executePreparedQuery(selectCountQueryBuffer.toString(),
					null, null);
			// COUNT(*) yields one row; if next() is false or any call fails, rowCount stays 0 and
			// callers such as testNormalRunLoop take their single-batch path.
			if (rs.next()) {
				rowCount = rs.getInt(1);
				System.out.println(new StringBuffer("Number of rows matching selection critera =")
						.append(rowCount).toString());
			}
		} catch (ExecuteFailedException e) {
			String errMsg = "Execution related exception while trying to retrieve messages. ";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (SQLException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		}
		return rowCount;
	}

	public void testCreateGenericMessageRows() {
		try {
			File directory = new File("/home/user01/Messages/Outgoing/");
			File[] files = directory.listFiles();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void testLineNumberReader() {
		try {
			File myFile = new File("C:/Messages/adhoc.txt");
			FileReader reader = new FileReader(myFile);
			LineNumberReader lineReader = new LineNumberReader(reader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				// readLine returns null at end of file; this check keeps that final null out of
				// the output while the do-while condition ends the loop.
				if (currentLine != null) {
					System.out.print(new StringBuffer("'").append(currentLine.trim()).append("',")
							.toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * Builds a query for POSTED outgoing messages, adds ORDER BY on the TicketID column and prints
	 * the SQL; the query is not passed to the DataManager here.
	 */
	public void testDBQuery() {
		ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(
			ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
		query.setComponentValue(ConfirmationEventMessageComponents.OUTGOING_STATUS,
				ConfirmationEventMessageStatusEnumeration.POSTED);
		query.setComponentValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE,
				ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.TICKET_I_D);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC);
		// The StringBuffer copies the generated SQL, so the ORDER BY is added to the printed text
		// and not to the query object.
		StringBuffer queryBuffer = new StringBuffer(query.getQuery());
		queryBuffer.append(" ORDER BY ");
		queryBuffer.append(ConfirmationEventMessageComponents.TICKET_I_D.getColumnName());
		System.out.println(queryBuffer.toString());
	}

	/**
	 * Writes the stored outgoing XML of the tickets listed in adhoc.txt to one file per ticket
	 * under the Outgoing folder, after emptying that folder. Ids are read one per line, trimmed,
	 * and parsed to numbers for an IN list on the POSTED-or-FAILED base query, ordered by
	 * MessageID.
	 */
	public void testCreateFilesForAdhocMode() {
		OTCCollection returnedResults = new OTCCollection();
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = this.createCommonQuery(this.productTypeCode,
			ConfirmationEventMessageStatusEnumeration.POSTED, dataObj.getTableName());
		List ticketIDList = new ArrayList();
		try {
			File ticketIdFile = new File(new StringBuffer(this.adhocFilePath).append("adhoc.txt")
					.toString());
			FileReader ticketIdReader = new FileReader(ticketIdFile);
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					// Lines are kept as trimmed strings and only parsed when the SQL is built, so
					// a blank or non-numeric line raises NumberFormatException there and ends the
					// test.
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :")
							.append(currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			// A missing or unreadable file is logged and the method goes on with whatever ids were
			// read, possibly none.
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to open the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, ioe);
		}
		StringBuffer queryBuffer = new StringBuffer(200);
		queryBuffer.append(query.getQuery());
		queryBuffer.append(" and TicketID IN (");
		Iterator ticketIdIter = ticketIDList.iterator();
		// Commas go between ids and ')' is added only after the last one, so the list needs at
		// least one id for the IN clause to close; three ids give ' and TicketID IN
		// (101,102,103)'.
		while (ticketIdIter.hasNext()) {
			queryBuffer.append(toNumericId((String) ticketIdIter.next()));
			if (ticketIdIter.hasNext()) {
				queryBuffer.append(",");
			} else {
				queryBuffer.append(")");
			}
		}
		// With ascending MessageID, when one ticket has several messages the one with the highest
		// id is written last, and its file is the one left on disk.
		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
		//Run query to fetch message to be written
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		File outgoingDirectory = new File(new StringBuffer(this.adhocFilePath).append("/Outgoing")
				.toString());
		// mkdir creates only the last path element, so the adhoc folder itself must already exist.
		if (!outgoingDirectory.exists()) {
			outgoingDirectory.mkdir();
		}
		//Clean all existing files from the desitination directory
		File[] existingFiles = outgoingDirectory.listFiles();
		int fileCounter = 0;
		// Deleting every existing file first leaves the folder holding only this run's output.
		while (fileCounter < existingFiles.length) {
			existingFiles[fileCounter++].delete();
		}
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter
					.next();
			String xmlMessage = currentDataObject.getOutgoingXmlMessage();
			Integer ticketId = currentDataObject.getTicketID();
			//Write xml message to disk
			FileOutputStream writer;
			try {
				// The file is <adhocFilePath>/Outgoing/<ticketId>.xml; getBytes encodes with the
				// platform default charset, so the bytes on disk follow that charset rather than
				// any encoding named in the XML.
				writer = new FileOutputStream(new StringBuffer(this.adhocFilePath).append(
					"/Outgoing/").append(ticketId).append(".xml").toString());
				writer.write(xmlMessage.getBytes());
				writer.close();
			} catch (FileNotFoundException excp) {
				excp.printStackTrace();
			} catch (IOException excp) {
				excp.printStackTrace();
			}
		}
	}

	/**
	 * Reports which ticket ids listed in adhoc.txt have no PENDING or FAILED outgoing message. The
	 * list is queried in chunks of fetchSize ids through checkMissingTicketID, which adds the ids
	 * of each chunk missing from the result to missingTicketIDs; the collected ids are printed to
	 * stderr at the end.
	 */
	public void testMissingTicketIDsForBulkAdhocMode() {
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = this.createCommonQuery(this.productTypeCode,
			ConfirmationEventMessageStatusEnumeration.PENDING, dataObj.getTableName());
		List ticketIDList = new ArrayList();
		try {
			File ticketIdFile = new File(new StringBuffer(this.adhocFilePath).append("adhoc.txt")
					.toString());
			FileReader ticketIdReader = new FileReader(ticketIdFile);
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :")
							.append(currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to open the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, ioe);
		}
		// The base SQL is captured once because each chunk's setQuery overwrites the query's SQL;
		// building every chunk from this header keeps earlier IN lists from piling up.
		String header = query.getQuery();
		List missingTicketIDs = new ArrayList();
		//Handles case where there are more ticket ids than the fetch size
		if (ticketIDList.size() > this.fetchSize.intValue()) {
			int currentRowCount = 0;
			while (currentRowCount < ticketIDList.size()) {
				List currentTicketIDList = null;
				// For 600 ids and a fetch size of 250 the chunks are [0,250), [250,500) and, once
				// 500 + 250 is no longer below 600, [500,600).
				if (currentRowCount + this.fetchSize.intValue() < ticketIDList.size()) {
					// subList returns a view backed by ticketIDList; checkMissingTicketID copies
					// it before removing anything, so the full list is not altered.
					currentTicketIDList = ticketIDList.subList(currentRowCount,
							currentRowCount + this.fetchSize.intValue());
				} else {
					currentTicketIDList = ticketIDList.subList(currentRowCount, ticketIDList.size());
				}
				StringBuffer queryBuffer = new StringBuffer(200);
				queryBuffer.append(header);
				queryBuffer.append(" and TicketID IN (");
				Iterator currentTicketIdIter = currentTicketIDList.iterator();
				while (currentTicketIdIter.hasNext()) {
					queryBuffer.append(toNumericId((String) currentTicketIdIter.next()));
					if (currentTicketIdIter.hasNext()) {
						queryBuffer.append(",");
					} else {
						queryBuffer.append(")");
					}
				}
				queryBuffer.append(" order by MessageID asc");
				query.setQuery(queryBuffer.toString());
				this.checkMissingTicketID(query, dataObj, currentTicketIDList, missingTicketIDs);
				//Increment counter
				currentRowCount += this.fetchSize.intValue();
				// Clamping ends the loop exactly at the list size.
				if (currentRowCount > ticketIDList.size()) {
					currentRowCount = ticketIDList.size();
				}
			}
		} else {
			StringBuffer queryBuffer = new StringBuffer(200);
			queryBuffer.append(header);
			queryBuffer.append(" and TicketID IN (");
			Iterator ticketIdIter = ticketIDList.iterator();
			while (ticketIdIter.hasNext()) {
				queryBuffer.append(toNumericId((String) ticketIdIter.next()));
				if (ticketIdIter.hasNext()) {
					queryBuffer.append(",");
				} else {
					queryBuffer.append(")");
				}
			}
			queryBuffer.append(" order by MessageID asc");
			query.setQuery(queryBuffer.toString());
			this.checkMissingTicketID(query, dataObj, ticketIDList, missingTicketIDs);
		}//Ends if-else block
		if (missingTicketIDs.size() > 0) {
			Iterator missingIter = missingTicketIDs.iterator();
			while (missingIter.hasNext()) {
				System.err.println(missingIter.next());
			}
		} else {
			return;
		}
	}

	/**
	 * Runs the chunk query, starts from a copy of the chunk's ids and strikes out each TicketID
	 * returned; whatever is left is appended to the shared missingTicketIDs. Matching is by
	 * string, so an id must appear in the file in the form Integer.toString produces: '0123' in
	 * the file never matches ticket 123 and is reported missing.
	 */
	private void checkMissingTicketID(ConfirmationEventMessageQuery query,
			ConfirmationEventMessageDataObject dataObj, List ticketIDList, List missingTicketIDs) {
		OTCCollection returnedResults = new OTCCollection();
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		// The comparison is against fetchSize, not the chunk size, so a final chunk of 100 ids
		// prints ONLY FETCHED even when all 100 were found.
		if (returnedResults.size() < this.fetchSize.intValue()) {
			System.err.println(new StringBuffer("ONLY FETCHED :").append(returnedResults.size())
					.append(" records").toString());
		} else {
			System.out.println(new StringBuffer("FETCHED :").append(returnedResults.size()).append(
				" records").toString());
		}
		// Copying into a new ArrayList matters because the caller may pass a subList view;
		// removing from the view would delete ids from the caller's full list.
		List currentMissingTicketIDs = new ArrayList(ticketIDList);
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter
					.next();
			Integer ticketId = currentDataObject.getTicketID();
			// List.remove(Object) deletes one occurrence per returned row, so an id listed twice
			// in the file but returned once still leaves one copy in the missing list.
			currentMissingTicketIDs.remove(ticketId.toString());
		}
		if (currentMissingTicketIDs.size() > 0) {
			System.err.println(new StringBuffer("ADDED ").append(currentMissingTicketIDs.size()).append(
				" records to the missing list !!").toString());
			missingTicketIDs.addAll(currentMissingTicketIDs);
		}
	}

	/**
	 * Chunked counterpart of testCreateFilesForAdhocMode: the Outgoing folder is emptied once up
	 * front, then each chunk of at most fetchSize ids is queried and written by createFile. This
	 * uses the PENDING-or-FAILED query, whereas the single-query adhoc test uses POSTED-or-FAILED.
	 */
	public void testCreateFilesForBulkAdhocMode() {
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = this.createCommonQuery(this.productTypeCode,
			ConfirmationEventMessageStatusEnumeration.PENDING, dataObj.getTableName());
		List ticketIDList = new ArrayList();
		try {
			File ticketIdFile = new File(new StringBuffer(this.adhocFilePath).append("adhoc.txt")
					.toString());
			FileReader ticketIdReader = new FileReader(ticketIdFile);
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :")
							.append(currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to open the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, ioe);
		}
		File outgoingDirectory = new File(new StringBuffer(this.adhocFilePath).append("/Outgoing")
				.toString());
		if (!outgoingDirectory.exists()) {
			outgoingDirectory.mkdir();
		}
		//Clean all existing files from the desitination directory
		File[] existingFiles = outgoingDirectory.listFiles();
		int fileCounter = 0;
		while (fileCounter < existingFiles.length) {
			existingFiles[fileCounter++].delete();
		}
		// header keeps the base SQL so each chunk builds its IN list from scratch instead of
		// appending to the previous chunk's text.
		String header = query.getQuery();
		// Same chunking as the missing-id test: 251 ids run as chunks of 250 and 1.
		if (ticketIDList.size() > this.fetchSize.intValue()) {
			int currentRowCount = 0;
			while (currentRowCount < ticketIDList.size()) {
				List currentTicketIDList = null;
				if (currentRowCount + this.fetchSize.intValue() < ticketIDList.size()) {
					currentTicketIDList = ticketIDList.subList(currentRowCount,
							currentRowCount + this.fetchSize.intValue());
				} else {
					currentTicketIDList = ticketIDList.subList(currentRowCount, ticketIDList.size());
				}
				StringBuffer queryBuffer = new StringBuffer(200);
				queryBuffer.append(header);
				queryBuffer.append(" and TicketID IN (");
				Iterator currentTicketIdIter = currentTicketIDList.iterator();
				while (currentTicketIdIter.hasNext()) {
					queryBuffer.append(toNumericId((String) currentTicketIdIter.next()));
					if (currentTicketIdIter.hasNext()) {
						queryBuffer.append(",");
					} else {
						queryBuffer.append(")");
					}
				}
				queryBuffer.append(" order by MessageID asc");
				query.setQuery(queryBuffer.toString());
				// createFile does not clear the folder, so files from earlier chunks stay; a
				// ticket that appears in two chunks is overwritten by the later one.
				this.createFile(query, dataObj);
				//Increment counter
				currentRowCount += this.fetchSize.intValue();
				if (currentRowCount > ticketIDList.size()) {
					currentRowCount = ticketIDList.size();
				}
			}
		} else {
			StringBuffer queryBuffer = new StringBuffer(200);
			queryBuffer.append(header);
			queryBuffer.append(" and TicketID IN (");
			Iterator ticketIdIter = ticketIDList.iterator();
			while (ticketIdIter.hasNext()) {
				queryBuffer.append(toNumericId((String) ticketIdIter.next()));
				if (ticketIdIter.hasNext()) {
					queryBuffer.append(",");
				} else {
					queryBuffer.append(")");
				}
			}
			queryBuffer.append(" order by MessageID asc");
			query.setQuery(queryBuffer.toString());
			this.createFile(query, dataObj);
		}//Ends if-else block
	}

	/**
	 * Treats each line of adhoc.txt as a deal number and writes the POSTED-or-FAILED outgoing
	 * messages of every ticket on those deals to the Outgoing folder. The hand-built SQL from
	 * createCommonQueryWithConfirmEvent is kept unchanged, and its DEAL_ID_LIST placeholder is
	 * swapped for each chunk's comma-joined numbers.
	 */
	public void testCreateFilesByDealForBulkAdhocMode() {
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = this.createCommonQueryWithConfirmEvent(
				this.productTypeCode, ConfirmationEventMessageStatusEnumeration.POSTED, dataObj
						.getTableName());
		List ticketIDList = new ArrayList();
		try {
			File ticketIdFile = new File(new StringBuffer(this.adhocFilePath).append("adhoc.txt")
					.toString());
			FileReader ticketIdReader = new FileReader(ticketIdFile);
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :")
							.append(currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to open the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, ioe);
		}
		File outgoingDirectory = new File(new StringBuffer(this.adhocFilePath).append("/Outgoing")
				.toString());
		if (!outgoingDirectory.exists()) {
			outgoingDirectory.mkdir();
		}
		//Clean all existing files from the desitination directory
		File[] existingFiles = outgoingDirectory.listFiles();
		int fileCounter = 0;
		while (fileCounter < existingFiles.length) {
			existingFiles[fileCounter++].delete();
		}
		// querySQL holds the SQL with its placeholder untouched; each chunk calls replaceFirst on
		// this string, so the placeholder is still there for the next chunk.
		String querySQL = query.getQuery();
		// The split is decided by dealFetchSize while chunk bounds use fetchSize: 300 deals give
		// chunks of 250 and 50, and 150 deals give one chunk of 150 inside the loop.
		if (ticketIDList.size() > this.dealFetchSize.intValue()) {
			int currentRowCount = 0;
			while (currentRowCount < ticketIDList.size()) {
				List currentTicketIDList = null;
				if (currentRowCount + this.fetchSize.intValue() < ticketIDList.size()) {
					currentTicketIDList = ticketIDList.subList(currentRowCount,
							currentRowCount + this.fetchSize.intValue());
				} else {
					currentTicketIDList = ticketIDList.subList(currentRowCount, ticketIDList.size());
				}
				StringBuffer dealIDList = new StringBuffer(250);
				Iterator currentTicketIdIter = currentTicketIDList.iterator();
				// Only commas are added here; the parentheses around the list are already in the
				// SQL around DEAL_ID_LIST.
				while (currentTicketIdIter.hasNext()) {
					dealIDList.append(toNumericId((String) currentTicketIdIter.next()));
					if (currentTicketIdIter.hasNext()) {
						dealIDList.append(",");
					}
				}
				// replaceFirst treats its second argument as a replacement pattern, but this text
				// holds only digits, minus signs and commas from parsed longs, so it goes in
				// literally.
				query.setQuery(querySQL.replaceFirst("DEAL_ID_LIST", dealIDList.toString()));
				this.createFile(query, dataObj);
				//Increment counter
				currentRowCount += this.fetchSize.intValue();
				if (currentRowCount > ticketIDList.size()) {
					currentRowCount = ticketIDList.size();
				}
			}
		} else {
			StringBuffer dealIDList = new StringBuffer(250);
			Iterator ticketIdIter = ticketIDList.iterator();
			while (ticketIdIter.hasNext()) {
				dealIDList.append(toNumericId((String) ticketIdIter.next()));
				if (ticketIdIter.hasNext()) {
					dealIDList.append(",");
				}
			}
			query.setQuery(querySQL.replaceFirst("DEAL_ID_LIST", dealIDList.toString()));
			this.createFile(query, dataObj);
		}//Ends if-else block
	}

	/**
	 * Retrieves the messages for the SQL currently set on the shared query and writes each
	 * outgoing XML to <adhocFilePath>/Outgoing/<ticketId>.xml, overwriting a file of the same
	 * name. A retrieve error is printed and leaves nothing to write; a write error for one file is
	 * printed and the next message is still written.
	 */
	private void createFile(ConfirmationEventMessageQuery query, ConfirmationEventMessageDataObject dataObj) {
		OTCCollection returnedResults = new OTCCollection();
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter
					.next();
			String xmlMessage = currentDataObject.getOutgoingXmlMessage();
			Integer ticketId = currentDataObject.getTicketID();
			//Write xml message to disk
			FileOutputStream writer;
			try {
				writer = new FileOutputStream(new StringBuffer(this.adhocFilePath).append(
					"/Outgoing/").append(ticketId).append(".xml").toString());
				writer.write(xmlMessage.getBytes());
				writer.close();
			} catch (FileNotFoundException excp) {
				excp.printStackTrace();
			} catch (IOException excp) {
				excp.printStackTrace();
			}
		}
	}

	/**
	 * Walks all POSTED-or-FAILED outgoing messages of the product in pages and passes each page to
	 * compareOperationFileAndCreateFile, which writes a line to OpsFile.txt for every transaction
	 * whose operations-file id differs from its TransactionBrowser entry. Paging is by MessageID:
	 * the last MessageID of each page becomes the lower bound of the next query.
	 */
	public void testDifferentOperationID(){
		try{
			// FileWriter replaces any existing OpsFile.txt; the one writer collects lines from
			// every page.
			FileWriter writer = new FileWriter("/home/user01/log/OpsFile.txt");
			//First query database to see how many rows meet selection criteria
			int totalRowCount = this.getTotalCount(this.productTypeCode,
					null);
			List errorList = new ArrayList();
			OTCCollection returnedResults = new OTCCollection();
			ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
			// The first page takes messages with MessageID above 0.
			ConfirmationEventMessageQuery query = this.createCommonQuery(this.productTypeCode,
				ConfirmationEventMessageStatusEnumeration.POSTED, dataObj.getTableName(),0);
			// The loop counts fetchSize rows per pass and assumes each retrieve returns at most
			// that many rows in MessageID order; with 250 or fewer rows one call covers
			// everything.
			if (totalRowCount > this.fetchSize.intValue()) {
				//First set the row limit
				this.dataManager.setRowCount(this.fetchSize);
				int currentRowCount = 0;
				while (currentRowCount < totalRowCount) {
					System.out.println(new StringBuffer("Current row count:").append(currentRowCount)
							.toString());
					if (currentRowCount + this.fetchSize.intValue() < totalRowCount) {
						//Set the fetch size
						this.dataManager.setRowLimit(true);
					}
					//Run query to compare operations files
					int messageID  = this.compareOperationFileAndCreateFile(writer,query, dataObj);
					// The counter advances by a full fetch whatever the page held; with 600 rows
					// it runs 0, 250, 500 and stops after clamping 750 to 600.
					currentRowCount += this.fetchSize.intValue();
					System.err.println(messageID);
					// A fresh query is built each pass from the returned MessageID; if a page
					// comes back empty, 0 is returned and the next query starts again after
					// MessageID 0.
					query = this.createCommonQuery(this.productTypeCode,
							ConfirmationEventMessageStatusEnumeration.POSTED, dataObj.getTableName(), messageID);
					System.err.println(query.getQuery());
					if (currentRowCount > totalRowCount) {
						currentRowCount = totalRowCount;
					}
				} // End of while currentRowCount < totalRowCount
			} else {
				//Run query to compare operations files
				this.compareOperationFileAndCreateFile(writer,query, dataObj);
			}//End of if-else	
			if (errorList.size() > 0) {
				Iterator errorListIter = errorList.iterator();
				while (errorListIter.hasNext()) {
					String errRec = (String) errorListIter.next();
					System.err.println(errRec);
					OTCLogManager.info(ConfirmationEventMessagePosterTest.CLASS, errRec);
				}
			}
			//Logs out of oasys
			SessionManager.endRequest(this.sessionID);
			SessionManager.logout(this.sessionID);
			// Clearing sessionID after logout stops tearDown from repeating it.
			this.sessionID = null;
			writer.close();
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}
	
	/**
	 * Runs the operations-file comparison for just the tickets listed in adhoc.txt, in one query
	 * without chunking, and writes mismatches to OpsFile.txt.
	 */
	public void testCompareOperationsFileForAdhocMode() {
		OTCCollection returnedResults = new OTCCollection();
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = this.createCommonQuery(this.productTypeCode,
			ConfirmationEventMessageStatusEnumeration.POSTED, dataObj.getTableName());
		List ticketIDList = new ArrayList();
		try {
			File ticketIdFile = new File(new StringBuffer(this.adhocFilePath).append("adhoc.txt")
					.toString());
			FileReader ticketIdReader = new FileReader(ticketIdFile);
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :")
							.append(currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to open the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, ioe);
		}
		StringBuffer queryBuffer = new StringBuffer(200);
		queryBuffer.append(query.getQuery());
		queryBuffer.append(" and TicketID IN (");
		Iterator ticketIdIter = ticketIDList.iterator();
		while (ticketIdIter.hasNext()) {
			// Ids are parsed to numbers as they are added; the IN list closes only after the last
			// id, so the file must hold at least one.
			queryBuffer.append(toNumericId((String) ticketIdIter.next()));
			if (ticketIdIter.hasNext()) {
				queryBuffer.append(",");
			} else {
				queryBuffer.append(")");
			}
		}
		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
		List errorList = new ArrayList();
		try {
			// The output file is truncated on open, so each run replaces the previous report.
			FileWriter writer = new FileWriter("/home/user01/log/OpsFile.txt");
			this.compareOperationFileAndCreateFile(writer,query, dataObj);
			writer.close();	
		} catch (FileNotFoundException excp) {
			excp.printStackTrace();
		} catch (IOException excp) {
			excp.printStackTrace();
		}
		if (errorList.size() > 0) {
			Iterator errorListIter = errorList.iterator();
			while (errorListIter.hasNext()) {
				String errRec = (String) errorListIter.next();
				System.err.println(errRec);
				OTCLogManager.info(ConfirmationEventMessagePosterTest.CLASS, errRec);
			}
		} else {
			return;
		}
	}
	
	/**
	 * Retrieves one page of messages, parses each outgoing XML and, for every Transaction element,
	 * looks for TransactionBrowser elements with the same id attribute. For each pair it takes the
	 * first text of the first OperationsFile child on each side and writes a line when exactly one
	 * side has a value or both differ. Returns the MessageID of the page's last row, or 0 for an
	 * empty page.
	 */
	private int compareOperationFileAndCreateFile(FileWriter file, ConfirmationEventMessageQuery query,
			ConfirmationEventMessageDataObject dataObj) {
		
		int messageID = 0;
		OTCCollection returnedResults = new OTCCollection();
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter.next();
			//store the outgoing xml message
			String xmlMessage = currentDataObject.getOutgoingXmlMessage();
			// Leading whitespace is removed because text before an XML declaration is a parse
			// error under the XML specification.
			xmlMessage = xmlMessage.trim();
			StringReader strReader = new StringReader(xmlMessage.trim());
			InputSource xmlInputSource = new InputSource(strReader);
			//Parse document data
			Document messageDocument;
			try {
				messageDocument = this.documentBuilder.parse(xmlInputSource);
				
				//get the elements
				NodeList txNodeList = messageDocument.getElementsByTagName("Transaction");
				// getElementsByTagName searches the whole document, so every Transaction is
				// compared with every TransactionBrowser regardless of where they sit.
				NodeList txbNodeList = messageDocument.getElementsByTagName("TransactionBrowser");
				
				//search through the transaction nodes and store ID
				for (int txIndex = 0 ;txIndex < txNodeList.getLength();txIndex++) {
					Node txNode = txNodeList.item(txIndex);
					if (txNode.getNodeType() == Node.ELEMENT_NODE) {
						NamedNodeMap attributeMap = txNode.getAttributes();
						// A Transaction without an id attribute gives null here, and the
						// getNodeValue call below then throws NullPointerException; the catch at
						// the end prints it and skips the rest of that message.
						Node attributeNode = attributeMap.getNamedItem("id");
						
						for(int txbIndex = 0 ;txbIndex < txbNodeList.getLength();txbIndex++){
							Node txbNode = txbNodeList.item(txbIndex);
							
							if (txNode.getNodeType() == Node.ELEMENT_NODE) {
								NamedNodeMap txbAttributeMap = txbNode.getAttributes();
								
								Node txbAttributeNode = txbAttributeMap.getNamedItem("id");
								
								// Ids are compared as exact strings, so both sides must be spelled
								// identically to pair up.
								if(attributeNode.getNodeValue() != null && attributeNode.getNodeValue().equals(txbAttributeNode.getNodeValue())){
									
									String OpsFile1= null;
									String OpsFile2= null;
									
									NodeList txChildNodes = txNode.getChildNodes();
									NodeList txbChildNodes = txbNode.getChildNodes();
									// Scans the Transaction's direct children for an
									// OperationsFile element; the inner break stops at its first
									// text child and the check after the if stops the scan once a
									// value is found. <OperationsFile>AB1</OperationsFile> yields
									// AB1, while an empty element leaves the value null and the
									// scan goes on to later children.
									for(int txChildIndex = 0;txChildIndex < txChildNodes.getLength();txChildIndex++) {
										Node txChildNode = txChildNodes.item(txChildIndex);
										if (txChildNode.getNodeType() == Node.ELEMENT_NODE) {
											
											if(txChildNode.getNodeName().equals("OperationsFile")){
												NodeList op1List = txChildNode.getChildNodes();
												for(int opIndex = 0;opIndex < op1List.getLength();opIndex++){
													Node op1 = op1List.item(opIndex);
													if (op1.getNodeType() == Node.TEXT_NODE) {
														OpsFile1 = op1.getNodeValue();
														break;
													}
												}
											}
										}
										if(OpsFile1!=null)
											break;
									}
									// Same scan for the TransactionBrowser side.
									for(int txbChildIndex = 0;txbChildIndex < txbChildNodes.getLength();txbChildIndex++) {
										Node txbChildNode = txbChildNodes.item(txbChildIndex);
										if (txbChildNode.getNodeType() == Node.ELEMENT_NODE) {
											
											if(txbChildNode.getNodeName().equals("OperationsFile")){
												NodeList op1List = txbChildNode.getChildNodes();
												for(int opIndex = 0;opIndex < op1List.getLength();opIndex++){
													Node op1 = op1List.item(opIndex);
													if (op1.getNodeType() == Node.TEXT_NODE) {
														OpsFile2 = op1.getNodeValue();
														break;
													}
												}
											}
										}
										if(OpsFile2!=null)
											break;
									}
									
									// A line is written when exactly one side has an operations
									// file or both differ: Tx AB1 against browser AB2 is written,
									// AB1 against AB1 or null against null is not. Text is
									// compared exactly, so surrounding whitespace counts as a
									// difference.
									if((OpsFile1 == null && OpsFile2 != null)	||
											(OpsFile1 != null && OpsFile2 == null)	||
													((OpsFile1 != null && OpsFile2 != null) && !OpsFile1.equals(OpsFile2))){
								
										String ticketID = null;
										String deal = null;
										// Ticket and deal are looked up only once a mismatch is
										// found, from the direct Deal and TicketID children of
										// every ConfirmationEvent element; with several
										// ConfirmationEvents the last values found win.
										NodeList ceNodeList = messageDocument.getElementsByTagName("ConfirmationEvent");
										for(int ceIndex = 0;ceIndex < ceNodeList.getLength();ceIndex++){
											Node ceNode = ceNodeList.item(ceIndex);
											if (ceNode.getNodeType() == Node.ELEMENT_NODE) {
												NodeList ceChildNodes = ceNode.getChildNodes();
												for(int ceChildIndex = 0;ceChildIndex < ceChildNodes.getLength();ceChildIndex++){
													Node ceChild = ceChildNodes.item(ceChildIndex);
													// Every child name is printed, including text nodes,
													// which appear as #text.
													System.out.println(ceChild.getNodeName());
													if (ceChild.getNodeType() == Node.ELEMENT_NODE && ceChild.getNodeName().equals("Deal")) {
														NodeList op1List = ceChild.getChildNodes();
														for(int opIndex = 0;opIndex < op1List.getLength();opIndex++){
															Node op1 = op1List.item(opIndex);
															if (op1.getNodeType() == Node.TEXT_NODE) {
																deal= op1.getNodeValue();
																break;
															}
														}
													}
													if(ceChild.getNodeType() == Node.ELEMENT_NODE  && ceChild.getNodeName().equals("TicketID")){
														NodeList op1List = ceChild.getChildNodes();
														for(int opIndex = 0;opIndex < op1List.getLength();opIndex++){
															Node op1 = op1List.item(opIndex);
															if (op1.getNodeType() == Node.TEXT_NODE) {
																ticketID= op1.getNodeValue();
																break;
															}
														}
													}
												}
											}
										}
											try {
												// One line per mismatching pair, e.g.
												// TicketID=101:Deal=55:Transaction=7:Tx OpsID=AB1:Tx
												// Browser OpsID=AB2; a value not found is appended
												// as null, and the newline is written separately.
												file.write(new StringBuffer("TicketID=").append(ticketID).append(":Deal=").append(deal).append(":Transaction=").append(attributeNode.getNodeValue()).append(":Tx OpsID=").append(OpsFile1).append(":Tx Browser OpsID=").append(OpsFile2).toString());
												file.write("\n");	
											} catch (FileNotFoundException excp) {
												excp.printStackTrace();
											} catch (IOException excp) {
												excp.printStackTrace();
											}
									}
								}	
							}
						}
					}
				}
			}catch(Exception excp){
				// Parse and navigation errors are caught per message, so the loop continues with
				// the next row.
				excp.printStackTrace();
			} 
			
			// This check sits after the try, so the MessageID is taken from the last row even when
			// its XML failed to parse, and the next page still starts after it.
			if(!dataIter.hasNext()) {
				messageID = currentDataObject.getMessageID();
			}
		}	
		return messageID;
	}

	/**
	 * Parses every file in the Outgoing folder with a local parser and prints each TicketID
	 * element's value as an Integer. It reads only the first child of each TicketID element, so an
	 * element with no child throws and the catch ends the whole loop, skipping the remaining
	 * files.
	 */
	public void testCreateDataForNewTable() {
		DocumentBuilder documentBuilder = null;
		//Instantiates document builder
		try {
			DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
			documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			documentBuilder = documentFactory.newDocumentBuilder();
		} catch (ParserConfigurationException parserExcp) {
			String errMsg = "Error while to instantiate DocumentBuilder";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, parserExcp);
		}
		File incomingDirectory = new File(new StringBuffer(this.adhocFilePath).append("/Outgoing/")
				.toString());
		File[] filesToCopy = incomingDirectory.listFiles();
		int fileCounter = 0;
		try {
			while (fileCounter < filesToCopy.length) {
				FileInputStream reader = new FileInputStream(filesToCopy[fileCounter++]);
				// The buffer is sized from available() and filled with a single read call.
				byte[] data = new byte[reader.available()];
				reader.read(data);
				reader.close();
				// new String(byte[]) decodes with the platform default charset.
				String xmlMessage = new String(data);
				xmlMessage = xmlMessage.trim();
				StringReader strReader = new StringReader(xmlMessage.trim());
				InputSource xmlInputSource = new InputSource(strReader);
				Document messageDocument = documentBuilder.parse(xmlInputSource);
				NodeList nodeList = messageDocument.getElementsByTagName("TicketID");
				for (int nodeIndex = 0; nodeIndex < nodeList.getLength(); nodeIndex++) {
					Node ticketNode = nodeList.item(nodeIndex);
					if (ticketNode.getNodeType() == Node.ELEMENT_NODE) {
						NodeList valueNodes = ticketNode.getChildNodes();
						Node valueNode = valueNodes.item(0);
						if (valueNode.getNodeType() == Node.TEXT_NODE) {
							// new Integer throws NumberFormatException for text that is not a
							// plain integer, such as '12 ' with a trailing space.
							Integer ticketId = new Integer(valueNode.getNodeValue());
							System.out.println(new StringBuffer("Node Value :").append(ticketId).toString());
						}
					}
				}
			}//Ends while loop
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * Looks up a team member by its SYBASE_I_D value and, when found, reads that member's group
	 * links, limits and privileges into local lists. It then overwrites several identifying fields
	 * of the fetched object with fixed values and writes it back with put and a null before-image.
	 */
	public void testSetupTeamMember() {
		TeamMemberDataObject teamMemberDO = new TeamMemberDataObject();
		TeamMemberQuery query = new TeamMemberQuery();
		query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(teamMemberDO.getTableName()));
		query.setComponentValue(TeamMemberComponents.SYBASE_I_D, "ab10002");
		OTCCollection teamMemberList = new OTCCollection();
		try {
			this.dataManager.retrieve(query, teamMemberDO, teamMemberList);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		// Only the first match is used; with no match nothing else runs.
		if (teamMemberList.size() > 0) {
			teamMemberDO = (TeamMemberDataObject) teamMemberList.get(0);
			//Check group link for team member
			TeamMemberGroupLinkDataObject groupLinkDO = new TeamMemberGroupLinkDataObject();
			TeamMemberGroupLinkQuery groupLinkQuery = new TeamMemberGroupLinkQuery();
			groupLinkQuery.setDatabase(DBIndex.DB_INDEX.resolveDataBase(groupLinkDO.getTableName()));
			// Each linked table is queried by the TEAM_MEMBER value of the fetched row, and these
			// lookups run before that value is replaced further down.
			groupLinkQuery.setComponentValue(TeamMemberGroupLinkComponents.TEAM_MEMBER, teamMemberDO
					.getValue(TeamMemberComponents.TEAM_MEMBER));
			OTCCollection groupLinkList = new OTCCollection();
			try {
				this.dataManager.retrieve(groupLinkQuery, groupLinkDO, groupLinkList);
			} catch (SecurityBreachException e) {
				e.printStackTrace();
			} catch (RetrieveFailedException e) {
				e.printStackTrace();
			} catch (DBConnectionFailedException e) {
				e.printStackTrace();
			}
			TeamMemberLimitsDataObject limitsDO = new TeamMemberLimitsDataObject();
			TeamMemberLimitsQuery limitsQuery = new TeamMemberLimitsQuery();
			limitsQuery.setDatabase(DBIndex.DB_INDEX.resolveDataBase(limitsDO.getTableName()));
			limitsQuery.setComponentValue(TeamMemberLimitsComponents.TEAM_MEMBER, teamMemberDO
					.getValue(TeamMemberComponents.TEAM_MEMBER));
			OTCCollection limitsList = new OTCCollection();
			try {
				this.dataManager.retrieve(limitsQuery, limitsDO, limitsList);
			} catch (SecurityBreachException e) {
				e.printStackTrace();
			} catch (RetrieveFailedException e) {
				e.printStackTrace();
			} catch (DBConnectionFailedException e) {
				e.printStackTrace();
			}
			TeamMemberPrivilegesDataObject priviledgesDO = new TeamMemberPrivilegesDataObject();
			TeamMemberPrivilegesQuery priviledgesQuery = new TeamMemberPrivilegesQuery();
			priviledgesQuery.setDatabase(DBIndex.DB_INDEX.resolveDataBase(priviledgesDO.getTableName()));
			priviledgesQuery.setComponentValue(TeamMemberPrivilegesComponents.TEAM_MEMBER, teamMemberDO
					.getValue(TeamMemberComponents.TEAM_MEMBER));
			OTCCollection priviledgesList = new OTCCollection();
			try {
				this.dataManager.retrieve(priviledgesQuery, priviledgesDO, priviledgesList);
			} catch (SecurityBreachException e) {
				e.printStackTrace();
			} catch (RetrieveFailedException e) {
				e.printStackTrace();
			} catch (DBConnectionFailedException e) {
				e.printStackTrace();
			}
			teamMemberDO.setValue(TeamMemberComponents.EMPLOYEE_IDENTIFICATION, "10001");
			teamMemberDO.setValue(TeamMemberComponents.E_MAIL_ADDRESS, "jane.doe@mail.example");
			teamMemberDO.setValue(TeamMemberComponents.SYBASE_I_D, "jd10001");
			teamMemberDO.setValue(TeamMemberComponents.TEAM_MEMBER, "Doe,Jane");
			teamMemberDO.setValue(TeamMemberComponents.P_W_D, "PASSWORD_PLACEHOLDER");
			try {
				// The database comes from the TeamMember query set at the top; null sits in the
				// before-image slot where the status updates pass a clone.
				this.dataManager.put(null, teamMemberDO, query.getDatabase(), false);
			} catch (PutFailedException e) {
				e.printStackTrace();
			} catch (EarlyBirdConcurrencyException e) {
				e.printStackTrace();
			} catch (DBConnectionFailedException e) {
				e.printStackTrace();
			} catch (SecurityBreachException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loads every file from the Outgoing folder into ConfirmationEventMessage as a PENDING
	 * OASYS_SCRITTURA_OUT message for product CREDIT DEFAULT, taking the TicketID from the file
	 * name.
	 */
	public void testInsertForNewTable() {
		try {
			File outgoingDirectory = new File(new StringBuffer(this.adhocFilePath).append("/Outgoing")
					.toString());
			File[] existingFiles = outgoingDirectory.listFiles();
			int fileCounter = 0;
			while (fileCounter < existingFiles.length) {
				File currFile = existingFiles[fileCounter++];
				FileInputStream currFileInpStream = new FileInputStream(currFile);
				byte[] xmlMessage = new byte[currFileInpStream.available()];
				currFileInpStream.read(xmlMessage);
				currFileInpStream.close();
				String xmlMessageStr = new String(xmlMessage);
				//Get TicketId part of the file name e.g. 123.xml
				String ticketIDStr = currFile.getName().substring(0, currFile.getName().indexOf("."));
				System.out.println(ticketIDStr);
				Timestamp ts = new Timestamp(System.currentTimeMillis());
				//Insert message in the database
				ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
				dataObj.setTypeOfMessage(ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
				dataObj.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.PENDING);
				// A non-numeric name prefix throws NumberFormatException here, with the same
				// effect.
				dataObj.setTicketID(new Integer(ticketIDStr));
				dataObj.setValue(ConfirmationEventMessageComponents.PRODUCT, "CREDIT DEFAULT");
				dataObj.setCreationTimestamp(ts);
				dataObj.setOutgoingXmlMessage(xmlMessageStr);
				// Size is the String length in chars, whereas testIncomingMessageSave stores the
				// byte length of its message.
				dataObj.setOutgoingXmlMessageSize(new Integer(xmlMessageStr.length()));
				this.dataManager.put(null, dataObj, DBIndex.DB_INDEX.resolveDataBase(dataObj
						.getTableName()), true);
			}//Ends while loop
		} catch (Exception excp) {
			excp.printStackTrace();
		}
	}

	/**
	 * Splits each line of a fixed file on '|' by hand so empty fields survive, then prints the
	 * column count and every value. 'a|b|' gives three columns a, b and an empty string; 'a||b'
	 * gives a, an empty string and b; an empty line gives zero columns.
	 */
	public void testTokenizeAsList() {
		File inputFile = new File("C:/cws/Canada_unsent_Oct2505close.txt");
		try {
			FileReader reader = new FileReader(inputFile);
			LineNumberReader lineReader = new LineNumberReader(reader);
			String rowData = null;
			do {
				rowData = lineReader.readLine();
				if (rowData != null) {
					String DELIMITER = "|";
					List columnData = new ArrayList();
					int currentIndex = 0;
					int endIndex = rowData.length();
					while (currentIndex < endIndex) {
						// The search starts at currentIndex, so each pass takes the text up to the
						// next delimiter and then skips past it.
						if (rowData.indexOf(DELIMITER, currentIndex) != -1) {
							int nextDelimiterIndex = rowData.indexOf(DELIMITER, currentIndex);
							String nextValue = rowData.substring(currentIndex, nextDelimiterIndex);
							currentIndex = nextDelimiterIndex + DELIMITER.length();
							columnData.add(nextValue.trim());
						} else {
							String nextValue = rowData.substring(currentIndex, endIndex);
							currentIndex = endIndex;
							columnData.add(nextValue.trim());
						}
					}//End of while 
					// A trailing delimiter ends the while loop with nothing after it, so the final
					// empty field is added here explicitly.
					if (rowData.endsWith(DELIMITER)) {
						columnData.add("");
					}
					System.out.println(new StringBuffer("No of colums in list :").append(
						columnData.size()).toString());
					Iterator columnDataIter = columnData.iterator();
					while (columnDataIter.hasNext()) {
						System.out.println(new StringBuffer("Column Value :").append(columnDataIter.next())
								.toString());
					}
				}
			} while (rowData != null);
			lineReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * For each line of a fixed pipe-delimited file, takes the text before the first '|' as an
	 * operations-file id and lets getTicketID write the matching tickets, plus a DUPLICATE line
	 * when more than one matches, to CheckExisitngOpsID.txt.
	 */
	public void testDuplicateOpsID(){
		try {
			File inputFile = new File("C:/cws/BulkUploadFileFormats_102605.txt");
			FileReader reader = new FileReader(inputFile);
			LineNumberReader lineReader = new LineNumberReader(reader);
			
			File outputFile = new File("C:/cws/CheckExisitngOpsID.txt");
			// The previous output is removed before the writer opens the same path.
			if(outputFile.exists()){
				outputFile.delete();
			}
			
			FileWriter writer = new FileWriter(outputFile) ;
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					//Substring currentLine till '|'
					String opsID = currentLine.trim().substring(0,currentLine.trim().indexOf("|"));
					getTicketID(opsID,"CREDIT DEFAULT" , writer);
				}
			} while (currentLine != null);
			lineReader.close();
			writer.close();
		} catch (Exception excp) {
			excp.printStackTrace();
		}
		
	}
	
	/**
	 * Parses a trimmed id to a long so that only a number's text goes into the SQL IN lists; ' 42
	 * ' gives 42. Blank or non-numeric input throws NumberFormatException, which no caller
	 * catches, so the calling test ends with an error.
	 */
	private static long toNumericId(String value) {
		return Long.parseLong(value.trim());
	}

	/**
	 * Finds every ConfirmationEvent joined to a TransactionTable row with the given OperationsFile
	 * on Deal and TransactionID with MISFlag 2, writing and debug-logging one line per match; more
	 * than one match adds a DUPLICATE line. Query and write errors are logged and the method
	 * returns normally.
	 */
	private void getTicketID(String opsFile,String product, FileWriter writer){
		Integer ticketID = null;
		String productType = null;
		String confirmProductValue = product == null ? "CREDIT DEFAULT"
				: product;
		StringBuffer sqlQueryBuffer = new StringBuffer(100);
		sqlQueryBuffer
				.append("select c.TicketID,c.Product from WFDB..ConfirmationEvent c, ODB..TransactionTable t ");
		sqlQueryBuffer.append("where t.OperationsFile = '");
		// Single quotes in the id are doubled, the SQL literal escape, so O'X is sent as 'O''X'.
		sqlQueryBuffer.append(new StringBuffer(opsFile.replaceAll("'", "''")).append("' ").toString());
		sqlQueryBuffer.append("and\tc.Deal = t.Deal ");
		sqlQueryBuffer.append("and\tc.TransactionID = t.TransactionID and\tc.MISFlag = 2");
		try {		
			ResultSet rs = this.dataManager.executePreparedQuery(sqlQueryBuffer
					.toString(), null, null);
			int count = 0;
			while (rs.next()) {
				ticketID = new Integer(rs.getInt(1));
				productType = rs.getString(2); 
				writer.write("CURRENT OPS ID :"+ opsFile+" | TICKETID :"+ticketID + " | PRODUCT: " + productType + "\n");	
				OTCLogManager.debug(ConfirmationEventMessagePosterTest.CLASS,"CURRENT OPS ID :"+ opsFile+" | TICKETID :"+ticketID + " | PRODUCT: "+ productType);	
				count++;
			}	
			// Duplicates are decided after all rows are written, so a duplicated id shows its
			// match lines first and then the DUPLICATE line.
			if(count>1){
				ticketID = new Integer(0);
				writer.write("DUPLICATE OPS ID :"+opsFile + "\n");
				OTCLogManager.debug(ConfirmationEventMessagePosterTest.CLASS,"DUPLICATE OPS ID :"+ opsFile);	
			}
			return ;
		} catch (ExecuteFailedException e) {
			String errMsg = "Unable ot execute prepared query. ";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (SQLException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		}  catch (IOException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		}
		return ;
	}
	
	/**
	 * Prints the parent of a relative path; for a path of the form ./name.txt, File.getParent
	 * returns '.'.
	 */
	public void testFilePath() {
		File myFile = new File("./DTCCExits_10-10-05.txt");
		System.out.println(myFile.getParent());
	}

	/**
	 * Retrieves the Code rows of one type with a fixed SQL string and prints each CODE value;
	 * codeFound is never set inside the loop, so every returned row is printed.
	 */
	public void testOwnerCode() {
		OTCCollection codeQueryResults = new OTCCollection();
		CodeDataObject codeDataObject = new CodeDataObject();
		// Query codes from the database
		CodeQuery codeQuery = new CodeQuery();
		codeQuery.setQuery("Select * from CDB..Code where Type ='TBD_Unsent_UnConfirm'");
		try {
			this.dataManager.retrieve(codeQuery, codeDataObject, codeQueryResults);
		} catch (SecurityBreachException e) {
			String errMsg = "Security related error while trying to retrieve messages. ";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (RetrieveFailedException e) {
			String errMsg = "Unable to retrieve messages. ";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		}
		Iterator codeQueryIter = codeQueryResults.iterator();
		boolean codeFound = false;
		while (!codeFound && codeQueryIter.hasNext()) {
			CodeDataObject currentCodeObject = (CodeDataObject) codeQueryIter.next();
			String codeValue = (String) currentCodeObject.getValue(CodeComponents.CODE);
			System.out.println(new StringBuffer("codeValue = ").append(codeValue).toString());
		}
	}

	/**
	 * Reads every file from a fixed incoming queue folder, parses it, and for each Ticket element
	 * inserts one OASYS_SCRITTURA_IN row in RECEIVED status keyed by the element's id attribute
	 * and holding the whole file text. A message with two Ticket elements therefore produces two
	 * rows carrying the same XML.
	 */
	public void testIncomingMessageSave() {
		try {
			File incomingDirectory = new File("C:/Example/Incoming/Queue");
			File[] messageFiles = incomingDirectory.listFiles();
			int fileCounter = 0;
			while (fileCounter < messageFiles.length) {
				FileInputStream currentInputStream = new FileInputStream(messageFiles[fileCounter++]);
				byte xmlBytes[] = new byte[currentInputStream.available()];
				currentInputStream.read(xmlBytes);
				String xmlMessage = new String(xmlBytes);
				// Trimming removes whitespace ahead of an XML declaration, which the parser would
				// reject; the trimmed text is also what gets stored.
				xmlMessage = xmlMessage.trim();
				StringReader strReader = new StringReader(xmlMessage.trim());
				InputSource xmlInputSource = new InputSource(strReader);
				//Parse document data
				Document messageDocument = this.documentBuilder.parse(xmlInputSource);
				//get list of elements
				NodeList nodeList = messageDocument.getElementsByTagName("Ticket");
				for (int nodeIndex = 0; nodeIndex < nodeList.getLength(); nodeIndex++) {
					Node ticketNode = nodeList.item(nodeIndex);
					//Check if node is and ELEMENT & Get attribute values
					if (ticketNode.getNodeType() == Node.ELEMENT_NODE) {
						NamedNodeMap attributeMap = ticketNode.getAttributes();
						Node attributeNode = attributeMap.getNamedItem("id");
						OTCLogManager.info(ConfirmationEventMessagePosterTest.CLASS, new StringBuffer(
								"Ticket ID value =").append(attributeNode.getNodeValue()).toString());
						// The id attribute must be a plain integer; a missing attribute leaves
						// attributeNode null, so the log call above throws NullPointerException,
						// which is not among the caught types and ends the test with an error.
						Integer ticketId = new Integer(attributeNode.getNodeValue());
						Timestamp currentTime = new Timestamp(System.currentTimeMillis());
						ConfirmationEventMessageDataObject currentDataObj = new ConfirmationEventMessageDataObject();
						currentDataObj.setTicketID(ticketId);
						currentDataObj
								.setTypeOfMessage(ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_IN);
						currentDataObj.setIncomingStatus(ConfirmationEventMessageStatusEnumeration.RECEIVED);
						currentDataObj.setIncomingXmlMessage(xmlMessage);
						// Size is the byte length under the platform default charset, so a
						// multibyte character counts more than once.
						currentDataObj
								.setIncomingXmlMessageSize(new Integer(xmlMessage.getBytes().length));
						// Creation and incoming timestamps share the one value taken for this
						// ticket.
						currentDataObj.setCreationTimestamp(currentTime);
						currentDataObj.setIncomingTimestamp(currentTime);
						//Insert incoming message in database
						try {
							// Insert failures are logged per ticket and the loop continues,
							// whereas a SAXException or IOException is caught outside the while
							// loop and stops processing of all remaining files.
							this.dataManager.put(null, currentDataObj, DBIndex.DB_INDEX
									.resolveDataBase(currentDataObj.getTableName()), true);
						} catch (PutFailedException e) {
							String errMsg = "Unable to insert row in database.";
							OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
						} catch (EarlyBirdConcurrencyException e) {
							String errMsg = "Could not update due to a update by another transaction.";
							OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
						} catch (DBConnectionFailedException e) {
							String errMsg = "There were problems connecting to the database. Please contact programming staff";
							OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
						} catch (SecurityBreachException e) {
							String errMsg = "Unable to execute query due to security constraints. Please contact programming staff";
							OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
						}
					} //End of if block
				} //End of for loop
				//Close streams etc.
				strReader.close();
				currentInputStream.close();
			}//End of while loop
		} catch (SAXException e) {
			//Error while trying to parse xml message
			String errMsg = "Error while trying to get the database name";
			errMsg = new StringBuffer(errMsg).append(e.getMessage()).toString();
			System.out.println(errMsg);
		} catch (IOException e) {
			//Error while trying to read xml mesage 
			String errMsg = "Error while trying to get the database name";
			errMsg = new StringBuffer(errMsg).append(e.getMessage()).toString();
			System.out.println(errMsg);
		}
	}

	   /**
	    * Writes a pipe-delimited report of active trade counts per New York trading strategy, with
	    * one row per party relationship and a TOTAL row. Strategy rows are prebuilt as
	    * strategy|code|CREDIT DEFAULT|New York| and each output line appends a party and a count
	    * to that prefix.
	    */
	   public void testGenerateActiveTradeExtractForTradingStrategies(){
		   final String DELIMITER = "|";
		   
		   //First Get distinct trading strategies
		   StringBuffer distinctTradingStrategiesSQL = new StringBuffer();
		   distinctTradingStrategiesSQL.append("Select distinct(fa.Strategy),fa.StrategyCode ");
		   distinctTradingStrategiesSQL.append("from  \tODB..TransactionTable tt, ");
		   distinctTradingStrategiesSQL.append("ADB..FirmAccount fa ");
		   distinctTradingStrategiesSQL.append("where tt.PartyAccountNumber = fa.AccountNumber ");
		   distinctTradingStrategiesSQL.append("and tt.ProductClass = 24 ");
		   distinctTradingStrategiesSQL.append("and fa.Location='New York'");
		   
		   List tradingStrategies = new ArrayList();
		   // A failed strategy query leaves the list empty, so the file then holds only the header
		   // line.
		   try {
			   ResultSet rsTradingStrategies = this.dataManager.executePreparedQuery(distinctTradingStrategiesSQL.toString(), null, null);
			   while (rsTradingStrategies.next()) {
				   String strategy = rsTradingStrategies.getString(1);
				   String strategyName = rsTradingStrategies.getString(2);
				   // The prefix ends with the delimiter so later code can append the party and a
				   // value directly.
				   tradingStrategies.add(new StringBuffer(strategy).append(DELIMITER).append(strategyName).append(DELIMITER).append("CREDIT DEFAULT").append(DELIMITER).append("New York")
						   .append(DELIMITER).toString());
			   }//End of while loop
		   } catch (ExecuteFailedException e) {
			   e.printStackTrace();
		   } catch (DBConnectionFailedException e) {
			   e.printStackTrace();
		   } catch (SQLException e) {
			   e.printStackTrace();
		   }
		   String commonHeader = new StringBuffer("Strategy").append(DELIMITER).append("Strategy Name").append(DELIMITER)
		   .append("Product Type").append(DELIMITER).append("Location").append(DELIMITER).append("Party").append(DELIMITER).toString(); 
		   
		   //Now loop through each trading strategy to get trades for each strategy
		   Map partyMap = new HashMap();
		   // Maps the PartyRelationship values 1 and 2 used in the count query to the labels
		   // written in the Party column.
		   partyMap.put("1","FIRM");
		   partyMap.put("2","CUSTOMER");
		   
		   StringBuffer firstExtractSQL = new StringBuffer();
		   firstExtractSQL.append("Select count(tt.TransactionID) "); 
		   firstExtractSQL.append("from ODB..TransactionTable tt,  ");
		   firstExtractSQL.append("ADB..FirmAccount fa ");
		   firstExtractSQL.append("where tt.PartyAccountNumber = fa.AccountNumber ");
		   firstExtractSQL.append("and tt.ProductClass = 24 ");
		   firstExtractSQL.append("and fa.Location='New York' ");
		   firstExtractSQL.append("and fa.Strategy='PARAM1' ");  //REPLACED BY STRATEGY
		   firstExtractSQL.append("and tt.TradeStatus = 2 ");
		   firstExtractSQL.append("and tt.PartyRelationship=PARAM2 "); //REPLACED BY PARTY

		   try {
			   File newFile = new File("C:/cws/extracts/ActiveCreditDefaultSwaps.txt");
			   FileWriter writer = new FileWriter(newFile);
			   //write common header
			   writer.write(new StringBuffer(commonHeader).append("Active Trade Count").append("\n").toString());
			   //Iterate through trading strategies
			   Iterator tradingStrategiesIter = tradingStrategies.iterator();
			   while(tradingStrategiesIter.hasNext()) {
				   String newRow = (String)tradingStrategiesIter.next();
				   int totalRowCount = 0;
				   for (int counter = 1;counter <=2;counter++){
					   // PARAM1 becomes the strategy, the text before the first '|' of the
					   // prebuilt row; replaceAll reads its second argument as a replacement
					   // pattern, so a dollar sign or backslash in a strategy name would be
					   // interpreted rather than copied.
					   String firstExtractSQLStr = firstExtractSQL.toString().replaceAll("PARAM1", newRow.substring(0, newRow.indexOf(DELIMITER)));
					   // PARAM2 is replaced second, with 1 or 2, the PartyRelationship value for
					   // this pass.
					   firstExtractSQLStr = firstExtractSQLStr.replaceAll("PARAM2",String.valueOf(counter));

					   try {
						   ResultSet rsTradingStrategies = this.dataManager.executePreparedQuery(firstExtractSQLStr,null,null);
						   if(rsTradingStrategies.next()) {
							   int rowCount = rsTradingStrategies.getInt(1);
							   // Counts are summed over both passes for the TOTAL row; a pass
							   // whose query fails adds nothing and writes no line.
							   totalRowCount = totalRowCount + rowCount;
							   String party = (String)partyMap.get(String.valueOf(counter));
							   String nextRow = new StringBuffer(newRow).append(party).append(DELIMITER).append(rowCount).toString();
							   //write newRow's party row
							   writer.write(new StringBuffer(nextRow).append("\n").toString());
						   }
					   } catch (ExecuteFailedException e1) {
						   e1.printStackTrace();
					   } catch (DBConnectionFailedException e1) {
						   e1.printStackTrace();
					   } catch (SQLException e1) {
						   e1.printStackTrace();
					   }
				   }//Ends party for loop
				   // For a strategy with 3 FIRM and 5 CUSTOMER trades the three lines end in
				   // FIRM|3, CUSTOMER|5 and TOTAL|8, followed by a blank line.
				   String nextRow = new StringBuffer(newRow).append("TOTAL").append(DELIMITER).append(totalRowCount).toString();
				   writer.write(new StringBuffer(nextRow).append("\n").toString());
				   //new line to wrap up trading strategy
				   writer.write("\n");
				   
			   }//Ends trading strategy while loop
			   writer.close();
		   } catch (IOException ioe) {
			   ioe.printStackTrace();
		   }
	   }   
	
	/**
	 * Same strategy walk, but lists the distinct firm account numbers with active trades for each
	 * strategy and party, one per line, writing '-' when a party has none.
	 */
	public void testGenerateDistinctFirmAccountExtractForTradingStrategies(){
		final String DELIMITER = "|";

		//First Get distinct trading strategies
		StringBuffer distinctTradingStrategiesSQL = new StringBuffer();
		distinctTradingStrategiesSQL.append("Select distinct(fa.Strategy),fa.StrategyCode ");
		distinctTradingStrategiesSQL.append("from  \tODB..TransactionTable tt, ");
		distinctTradingStrategiesSQL.append("ADB..FirmAccount fa ");
		distinctTradingStrategiesSQL.append("where tt.PartyAccountNumber = fa.AccountNumber ");
		distinctTradingStrategiesSQL.append("and tt.ProductClass = 24 ");
		distinctTradingStrategiesSQL.append("and fa.Location='New York'");
		List tradingStrategies = new ArrayList();
		try {
			ResultSet rsTradingStrategies = this.dataManager.executePreparedQuery(distinctTradingStrategiesSQL.toString(), null, null);
			while (rsTradingStrategies.next()) {
				String strategy = rsTradingStrategies.getString(1);
				String strategyName = rsTradingStrategies.getString(2);
				tradingStrategies.add(new StringBuffer(strategy).append(DELIMITER).append(strategyName).append(DELIMITER).append("CREDIT DEFAULT").append(DELIMITER).append("New York")
						.append(DELIMITER).toString());
			}//End of while loop
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		String commonHeader = new StringBuffer("Strategy").append(DELIMITER).append("Strategy Name").append(DELIMITER)
		.append("Product Type").append(DELIMITER).append("Location").append(DELIMITER).append("Party").append(DELIMITER).toString(); 

		//Now loop through each trading strategy to get firm Accounts for each strategy
		Map partyMap = new HashMap();
		partyMap.put("1","FIRM");
		partyMap.put("2","CUSTOMER");

		//Query to get Firm Accounts
		StringBuffer firstExtractSQL = new StringBuffer();
		firstExtractSQL.append("Select distinct(fa.AccountNumber) "); 
		firstExtractSQL.append("from ODB..TransactionTable tt,  ");
		firstExtractSQL.append("ADB..FirmAccount fa ");
		firstExtractSQL.append("where tt.PartyAccountNumber = fa.AccountNumber ");
		firstExtractSQL.append("and tt.ProductClass = 24 ");
		firstExtractSQL.append("and fa.Location='New York' ");
		firstExtractSQL.append("and fa.Strategy='PARAM1' ");  //REPLACED BY STRATEGY
		firstExtractSQL.append("and tt.TradeStatus = 2 ");
		firstExtractSQL.append("and tt.PartyRelationship=PARAM2 "); //REPLACED BY PARTY

		try {
			File newFile = new File("C:/cws/extracts/DistinctFirmAccount.txt");
			FileWriter writer = new FileWriter(newFile);
			//write common header
			writer.write(new StringBuffer(commonHeader).append("Firm Account").append("\n").toString());
			//Iterate through trading strategies
			Iterator tradingStrategiesIter = tradingStrategies.iterator();
			while(tradingStrategiesIter.hasNext()) {
				String newRow = (String)tradingStrategiesIter.next();
				for (int counter = 1;counter <=2;counter++){
					String firstExtractSQLStr = firstExtractSQL.toString().replaceAll("PARAM1", newRow.substring(0, newRow.indexOf(DELIMITER)));
					firstExtractSQLStr = firstExtractSQLStr.replaceAll("PARAM2",String.valueOf(counter));
					try {
						ResultSet rsTradingStrategies = this.dataManager.executePreparedQuery(firstExtractSQLStr,null,null);
						// found records whether any row came back, so a party without accounts
						// still gets a placeholder line.
						boolean found = false;
						String party = (String)partyMap.get(String.valueOf(counter));
						while(rsTradingStrategies.next()) {
							found = true;
							String partyAccount = rsTradingStrategies.getString(1);
							String nextRow = new StringBuffer(newRow).append(party).append(DELIMITER).append(partyAccount).toString();
							//write newRow's party row
							writer.write(new StringBuffer(nextRow).append("\n").toString());
						}
						if(!found) {
							String nextRow = new StringBuffer(newRow).append(party).append(DELIMITER).append("-").toString();
							writer.write(new StringBuffer(nextRow).append("\n").toString());
						}
					} catch (ExecuteFailedException e1) {
						e1.printStackTrace();
					} catch (DBConnectionFailedException e1) {
						e1.printStackTrace();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
				}//Ends party for loop
				//new line to wrap up trading strategy
				writer.write("\n");

			}//Ends trading strategy while loop
			writer.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}   
	
	/**
	 * Same strategy walk again, listing distinct traders for each strategy and party, with '-' for
	 * a party that has none.
	 */
	public void testGenerateDistinctTraderExtractForTradingStrategies(){
		final String DELIMITER = "|";

		//First Get distinct trading strategies
		StringBuffer distinctTradingStrategiesSQL = new StringBuffer();
		distinctTradingStrategiesSQL.append("Select distinct(fa.Strategy),fa.StrategyCode ");
		distinctTradingStrategiesSQL.append("from  \tODB..TransactionTable tt, ");
		distinctTradingStrategiesSQL.append("ADB..FirmAccount fa ");
		distinctTradingStrategiesSQL.append("where tt.PartyAccountNumber = fa.AccountNumber ");
		distinctTradingStrategiesSQL.append("and tt.ProductClass = 24 ");
		distinctTradingStrategiesSQL.append("and fa.Location='New York'");
		List tradingStrategies = new ArrayList();
		try {
			ResultSet rsTradingStrategies = this.dataManager.executePreparedQuery(distinctTradingStrategiesSQL.toString(), null, null);
			while (rsTradingStrategies.next()) {
				String strategy = rsTradingStrategies.getString(1);
				String strategyName = rsTradingStrategies.getString(2);
				tradingStrategies.add(new StringBuffer(strategy).append(DELIMITER).append(strategyName).append(DELIMITER).append("CREDIT DEFAULT").append(DELIMITER).append("New York")
						.append(DELIMITER).toString());
			}//End of while loop
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		String commonHeader = new StringBuffer("Strategy").append(DELIMITER).append("Strategy Name").append(DELIMITER)
		.append("Product Type").append(DELIMITER).append("Location").append(DELIMITER).append("Party").append(DELIMITER).toString(); 

		//Now loop through each trading strategy to get traders for each strategy
		Map partyMap = new HashMap();
		partyMap.put("1","FIRM");
		partyMap.put("2","CUSTOMER");

		//Query to get Traders
		StringBuffer firstExtractSQL = new StringBuffer();
		firstExtractSQL.append("Select distinct(tt.Trader) "); 
		firstExtractSQL.append("from ODB..TransactionTable tt,  ");
		firstExtractSQL.append("ADB..FirmAccount fa ");
		firstExtractSQL.append("where tt.PartyAccountNumber = fa.AccountNumber ");
		firstExtractSQL.append("and tt.ProductClass = 24 ");
		firstExtractSQL.append("and fa.Location='New York' ");
		firstExtractSQL.append("and fa.Strategy='PARAM1' ");  //REPLACED BY STRATEGY
		firstExtractSQL.append("and tt.TradeStatus = 2 ");
		firstExtractSQL.append("and tt.PartyRelationship=PARAM2 "); //REPLACED BY PARTY

		try {
			File newFile = new File("C:/cws/extracts/DistinctTrader.txt");
			FileWriter writer = new FileWriter(newFile);
			//write common header
			writer.write(new StringBuffer(commonHeader).append("Trader").append("\n").toString());
			//Iterate through trading strategies
			Iterator tradingStrategiesIter = tradingStrategies.iterator();
			while(tradingStrategiesIter.hasNext()) {
				String newRow = (String)tradingStrategiesIter.next();
				for (int counter = 1;counter <=2;counter++){
					String firstExtractSQLStr = firstExtractSQL.toString().replaceAll("PARAM1", newRow.substring(0, newRow.indexOf(DELIMITER)));
					firstExtractSQLStr = firstExtractSQLStr.replaceAll("PARAM2",String.valueOf(counter));
					try {
						ResultSet rsTradingStrategies = this.dataManager.executePreparedQuery(firstExtractSQLStr,null,null);
						boolean found = false;
						String party = (String)partyMap.get(String.valueOf(counter));
						while(rsTradingStrategies.next()) {
							found = true;
							String trader = rsTradingStrategies.getString(1);
							String nextRow = new StringBuffer(newRow).append(party).append(DELIMITER).append(trader).toString();
							//write newRow's party row
							writer.write(new StringBuffer(nextRow).append("\n").toString());
						}
						if(!found) {
							String nextRow = new StringBuffer(newRow).append(party).append(DELIMITER).append("-").toString();
							writer.write(new StringBuffer(nextRow).append("\n").toString());
						}
					} catch (ExecuteFailedException e1) {
						e1.printStackTrace();
					} catch (DBConnectionFailedException e1) {
						e1.printStackTrace();
					} catch (SQLException e1) {
						e1.printStackTrace();
					}
				}//Ends party for loop
				//new line to wrap up trading strategy
				writer.write("\n");

			}//Ends trading strategy while loop
			writer.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}   
	
	/**
	 * Creates a base directory and an out subfolder beneath it if they are missing. File.mkdir
	 * creates only the last path element, so the base is made first and its parent must already
	 * exist; the message at the end is printed whatever mkdir returned.
	 */
	public void testDirectoryCreation() {
		String defaultWriteDirectory = "/export/home/ftp/pub/MessageReceiver";
		File baseDirectory = new File(defaultWriteDirectory);
		if (!baseDirectory.exists()) {
			baseDirectory.mkdir();
		} //Ends if block
		File writeDirectory = new File(new StringBuffer(defaultWriteDirectory).append("/out")
				.toString());
		if (!writeDirectory.exists()) {
			writeDirectory.mkdir();
		} //Ends if block
		System.out.println("Able to create directories !!");
	}

	/**
	 * Reads ticket ids from ticketID.txt, queries ConfirmationEvent joined to Ticket for them in
	 * chunks of 300 through createReport, and writes every resulting pipe-delimited line to
	 * scritturaOutput.txt under adhocFilePath.
	 */
	public void testCreateConfirmEventReport() {
		//Query Ticket ID file
		List ticketIDList = new ArrayList();
		try {
			File ticketIdFile = new File(new StringBuffer(this.adhocFilePath).append("ticketID.txt")
					.toString());
			FileReader ticketIdReader = new FileReader(ticketIdFile);
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :")
							.append(currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, e);
		} catch (IOException ioe) {
			String errMsg = new StringBuffer(
					"Unable to open the file specified in runtime parameters :").append(
				this.adhocFilePath).toString();
			OTCLogManager.error(ConfirmationEventMessagePosterTest.CLASS, errMsg, ioe);
		}
		List returnedResults = new ArrayList();
		//Create comma separate list of ticket ids in chunks of 300
		String sqlQueryHead = "select c.TicketID, c.Deal, c.EventStatus, c.ConfirmationStatus, c.ConfirmationSubStatus, c.VerbalStatus, c.TypeOfConfirm, t.CreatedTimeStamp, c.DealEvent from WFDB..ConfirmationEvent c, WFDB..Ticket t where c.TicketID = t.TicketID and c.TicketID IN (";
		// Chunking applies above 300 ids. With 650 ids the sublists are [0,300), [300,600) and
		// [600,650), after which start equals end at 650 and the loop stops; with exactly 600 the
		// end is clamped to 600 after the second chunk and start < end fails.
		if (ticketIDList.size() > 300) {
			int startCounter = 0;
			int endCounter = 300;
			while (startCounter < endCounter && endCounter <= ticketIDList.size()) {
				List ticketIdSubList = ticketIDList.subList(startCounter, endCounter);
				this.createReport(ticketIdSubList, sqlQueryHead, returnedResults);
				startCounter = endCounter;
				endCounter += 300;
				if (endCounter > ticketIDList.size()) {
					endCounter = ticketIDList.size();
				}
			}
		} else {
			this.createReport(ticketIDList, sqlQueryHead, returnedResults);
		}
		try {
			// FileWriter truncates an existing report; lines appear in the order the chunks were
			// queried.
			FileWriter writer = new FileWriter(new StringBuffer(this.adhocFilePath).append(
				"/scritturaOutput.txt").toString());
			Iterator returnedResultsIter = returnedResults.iterator();
			while (returnedResultsIter.hasNext()) {
				writer.write(new StringBuffer().append(returnedResultsIter.next()).append("\n")
						.toString());
			}
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Appends the chunk's ids, parsed to numbers, to the IN list of the given SQL head and turns
	 * each returned row into one line of nine fields, each followed by '|'. Column 4 is mapped to
	 * a short name through NewConfirmStatusEnumeration, and lines accumulate in the caller's list
	 * across chunks.
	 */
	private void createReport(List ticketIDList, String sqlQueryHead, List returnedResults) {
		String delimiter = "|";
		Iterator ticketIdIter = ticketIDList.iterator();
		StringBuffer queryBuffer = new StringBuffer(200);
		queryBuffer.append(sqlQueryHead);
		while (ticketIdIter.hasNext()) {
			// The head ends with 'IN (' and ')' is added after the last id, so the chunk must hold
			// at least one id for the list to close.
			queryBuffer.append(toNumericId((String) ticketIdIter.next()));
			if (ticketIdIter.hasNext()) {
				queryBuffer.append(",");
			} else {
				queryBuffer.append(")");
			}
		}
		try {
			ResultSet rs = this.dataManager.executePreparedQuery(queryBuffer.toString(), null, null);
			while (rs.next()) {
				StringBuffer buffer = new StringBuffer(500);
				buffer.append(rs.getInt(1));
				buffer.append(delimiter);
				buffer.append(rs.getInt(2));
				buffer.append(delimiter);
				buffer.append(rs.getString(3));
				buffer.append(delimiter);
				// UNDEFINED serves only as a handle to the enumeration's short names, which are
				// looked up with the integer ConfirmationStatus; getInt returns 0 for SQL NULL.
				NewConfirmStatusEnumeration enumValue = NewConfirmStatusEnumeration.UNDEFINED;
				buffer.append(enumValue.getShortNames().get(rs.getInt(4)));
				buffer.append(delimiter);
				buffer.append(rs.getString(5));
				buffer.append(delimiter);
				buffer.append(rs.getString(6));
				buffer.append(delimiter);
				buffer.append(rs.getString(7));
				buffer.append(delimiter);
				// A null timestamp or string is appended by StringBuffer as the text null.
				buffer.append(rs.getTimestamp(8));
				buffer.append(delimiter);
				buffer.append(rs.getString(9));
				buffer.append(delimiter);
				returnedResults.add(buffer.toString());
			} //End of while loop
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes received and failed incoming messages to disk, one file per ticket.
	 */
	public void writeIncomingMessagesToDisk() {
		// Not prefixed with test, so JUnit 3's suite building does not pick it up; it runs only
		// when called directly.
		String writeDirectory = "I:/cwm/MessageReceiver/out/";
		//Prepare query and data objects
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(
			ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
		//Select the columns to be populated in dataobject
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.TICKET_I_D);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION,
				ConfirmationEventMessageComponents.INCOMING_XML_MESSAGE);
		// Only incoming-type messages are selected, and the status filter below is on
		// IncomingStatus rather than OutgoingStatus.
		query.setComponentValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE,
				ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_IN);
		query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(dataObj.getTableName()));
		StringBuffer queryBuffer = new StringBuffer(250);
		queryBuffer.append(query.getQuery());
		queryBuffer.append(" and IncomingStatus IN (");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.RECEIVED.getValue());
		queryBuffer.append(",");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
		queryBuffer.append(") ");
		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
		//Run query to fetch messages to be written
		OTCCollection returnedResults = new OTCCollection();
		try {
			this.dataManager.retrieve(query, dataObj, returnedResults);
		} catch (SecurityBreachException e) {
			e.printStackTrace();
		} catch (RetrieveFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		}
		Iterator dataIter = returnedResults.iterator();
		while (dataIter.hasNext()) {
			ConfirmationEventMessageDataObject currentDataObject = (ConfirmationEventMessageDataObject) dataIter
					.next();
			String xmlMessage = currentDataObject.getIncomingXmlMessage();
			Integer ticketId = currentDataObject.getTicketID();
			//Write xml message to disk
			FileOutputStream writer;
			try {
				// The current time in milliseconds prefixes each name, giving files like
				// <millis>_101.xml, so several messages for one ticket normally land in distinct
				// files; two written within the same millisecond would share a name.
				writer = new FileOutputStream(new StringBuffer(writeDirectory).append(
					System.currentTimeMillis()).append("_").append(ticketId).append(".xml").toString());
				writer.write(xmlMessage.getBytes());
				writer.close();
			} catch (FileNotFoundException excp) {
				excp.printStackTrace();
			} catch (IOException excp) {
				excp.printStackTrace();
			}
		}
	}

	public void testUpdateOnGenericMessage() {
		String sql = "UPDATE WFDB..GenericMessage SET  OutgoingStatus=2,OutgoingTimestamp='2006-01-18 12:22:01.209',OutgoingMessageProviderID='ID:P5911555886106336305',LastModifiedTimestamp='2006-01-18 12:22:01.209' WHERE MessageID=1";
		try {
			// Runs one fixed UPDATE for MessageID 1 against WFDB through executeUpdateQuery and
			// prints the count the call returns.
			int rowCount = this.dataManager.executeUpdateQuery(sql,"WFDB",null);
			System.out.println(new StringBuffer("Row Count:").append(rowCount).toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Walks the MessageQueues preferences as nested maps: ServiceClients, then one map per client
	 * keyed by channel type, whose values map to strings of channel names. Each string is split
	 * and every name is printed with its channel type.
	 */
	public void testStringTokenizerOnMessageProperties() {
		try {
			Map rootMap = PreferencesReader.loadProperties("MessageQueues");
			Map clientConfigMappings = (Map) rootMap.get("ServiceClients");
			Map channelListMappings = new HashMap();
			Iterator clientValueIter = clientConfigMappings.values().iterator();
			while (clientValueIter.hasNext()) {
				Map clientValues = (Map) clientValueIter.next();
				Iterator clientMapIter = clientValues.keySet().iterator();
				while (clientMapIter.hasNext()) {
					String channelType = (String) clientMapIter.next();
					Map channelClients = (Map) clientValues.get(channelType);
					Iterator channelValuesIter = channelClients.values().iterator();
					while (channelValuesIter.hasNext()) {
						String channelNames = (String) channelValuesIter.next();
						// StringTokenizer treats each character of '::' as a delimiter and skips
						// empty tokens, so 'A::B', 'A:B' and 'A:::B' all yield A and B.
						StringTokenizer tokenizer = new StringTokenizer(channelNames, "::");
						while (tokenizer.hasMoreTokens()) {
							System.out.println(new StringBuffer("CHANNEL NAME==>>").append(
								tokenizer.nextToken().trim()).append(" , CHANNEL TYPE==>").append(channelType)
									.toString());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves the current date back 28 days and prints it as a Timestamp and in the locale's default
	 * short date-time format.
	 */
	public void testDateLogic(){
		GregorianCalendar currentDate = new GregorianCalendar();
		currentDate.add(GregorianCalendar.DAY_OF_YEAR, -28);
		Timestamp ts = new Timestamp(currentDate.getTime().getTime());
		System.err.println(ts);	  
		System.err.println(SimpleDateFormat.getInstance().format(currentDate.getTime()));
	}
	
	/**
	 * Formats the day before today as yyyy-MM-dd and writes the CSV report for it; the date only
	 * shapes the output file name, because generateCSVFile's SQL selects a fixed set of operations
	 * files.
	 */
	public void testDTCCErrorQuery(){
		GregorianCalendar currentDate = new GregorianCalendar();
		// add on DAY_OF_YEAR carries into month and year, so on the first of a month this yields
		// the last day of the previous month.
		currentDate.add(GregorianCalendar.DAY_OF_YEAR, -1);
		 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		  try
		   {
			  String formattedDate= sdf.format(currentDate.getTime());
			  generateCSVFile(formattedDate);
		   } catch(Exception e)
		   {
			   e.printStackTrace();
		   }
	}
	
	private String prepareQuery(String formattedDate) {
		List variablesNames = new ArrayList();
		variablesNames.add("OperationsFile");
		variablesNames.add("Deal");
		variablesNames.add("EventStatus");
		variablesNames.add("MainStatus");
		
		Map varNameMap = new HashMap();
		varNameMap.put("OperationsFile", new Integer(292));
		varNameMap.put("Deal", new Integer(275));
		varNameMap.put("EventStatus", new Integer(167));
		varNameMap.put("MainStatus", new Integer(51));
		
		StringBuffer sqlQueryBuffer = new StringBuffer(250);
		StringBuffer faTables = new StringBuffer(50);
		
		Map faTableMap = new HashMap();
		faTableMap.put("VAR292", "FA_0");
		faTableMap.put("VAR275", "FA_1");
		faTableMap.put("VAR167", "FA_0");
		faTableMap.put("VAR51", "FA_2");
		
		//Start with alias A3
		int currentTableAliasIndex = 3;
		List prefixList = new ArrayList();
		String DELIMITER = "@";
		// Splitting on '@' alternates literal SQL with marker names; only tokens equal to a listed
		// name are rewritten, so text such as ' as Deal, ' passes through unchanged.
		StringTokenizer tokenizer = new StringTokenizer(ConfirmationEventMessagePosterTest.DTCC_ERROR_SQL_HEAD,DELIMITER);
		while(tokenizer.hasMoreTokens()) {
			String nextToken = tokenizer.nextToken();
			if(variablesNames.contains(nextToken)) {
				//Get variable id value first
				Integer varID = (Integer) varNameMap.get(nextToken);
				// OperationsFile maps to 292, giving VAR292, which faTableMap places in FA_0.
				nextToken = new StringBuffer("VAR").append(varID).toString();
				
				//Get FA table name
				String varFA = (String) faTableMap.get(nextToken);
				
				//Lookup prefix for appending to varID value
				String prefix = null;
				// The alias is read back from faTables as the text between the table name and the
				// next comma: after OperationsFile, faTables is 'CWM_CRED.FA_0 A3,', so
				// EventStatus (VAR167, also FA_0) gets A3. The lookup is by substring, so it
				// depends on no table name in faTableMap being contained in another.
				if(faTables.length() > 0 && (faTables.toString().indexOf(varFA) != -1)) {
					//Reuse the alias already assigned to this FA table
					String faTableStr = faTables.toString();
					int prefixStartIndex = faTableStr.indexOf(varFA) + varFA.length();
					int prefixEndIndex = faTableStr.indexOf(",",prefixStartIndex);
					prefix = faTableStr.substring(prefixStartIndex,prefixEndIndex).trim();
				} else {
					//Generate new prefix and append FA table with it
					faTables.append("CWM_CRED.");
					faTables.append(varFA);
					// New aliases are handed out in token order: FA_0 gets A3, FA_1 (Deal) A4 and
					// FA_2 (MainStatus) A5, giving columns A3.VAR292, A4.VAR275, A3.VAR167 and
					// A5.VAR51.
					prefix = new StringBuffer("A").append(currentTableAliasIndex).toString();
					faTables.append(" ");
					faTables.append(prefix);
					faTables.append(",");
					prefixList.add(prefix);
					currentTableAliasIndex++;
				}//Ends if else block for finding/creating prefixes
				//Create new token
				nextToken = new StringBuffer(prefix).append(".").append(nextToken).toString();
			}//Ends if block for varaibles
			sqlQueryBuffer.append(nextToken);
		}//Ends while loop for each token
		// Drops the comma after the last table, leaving 'CWM_CRED.FA_0 A3,CWM_CRED.FA_1
		// A4,CWM_CRED.FA_2 A5 ' after the head's A2; this needs at least one marker to have been
		// rewritten, since deleteCharAt on an empty buffer throws.
		faTables.deleteCharAt(faTables.length() -1);
		faTables.append(" ");
		sqlQueryBuffer.append(faTables);
		//Append FA_table joins
		StringBuffer faJoinBuffer = new StringBuffer();
		Iterator prefixListIterator = prefixList.iterator();
		while(prefixListIterator.hasNext()) {
			// Each alias joins to A1 on PIID, giving 'A3.PIID=A1.REFID  AND A4.PIID=A1.REFID  AND
			// A5.PIID=A1.REFID ' for three aliases.
			faJoinBuffer.append((String)prefixListIterator.next());
			faJoinBuffer.append(".PIID=A1.REFID ");
			if(prefixListIterator.hasNext()) {
				faJoinBuffer.append(" AND ");
			}//Ends if block
		}//Ends join while loop
		//Append rest of sql
		sqlQueryBuffer.append(ConfirmationEventMessagePosterTest.DTCC_ERROR_WHERE_CLAUSE);
		//Set the joins
		int joinClauseStartIndex = sqlQueryBuffer.indexOf(ConfirmationEventMessagePosterTest.JOIN_CLAUSE);
		// Placeholders are replaced in the same buffer, joins first; each replacement shifts the
		// text after it, so every index is looked up afresh just before its own replace.
		int joinClauseEndIndex = joinClauseStartIndex + ConfirmationEventMessagePosterTest.JOIN_CLAUSE.length();
		sqlQueryBuffer.replace(joinClauseStartIndex, joinClauseEndIndex, faJoinBuffer.toString());
		//Set the date range
		int startTimeStartIndex = sqlQueryBuffer.indexOf(ConfirmationEventMessagePosterTest.START_TIME);
		int startTimeEndIndex = startTimeStartIndex + ConfirmationEventMessagePosterTest.START_TIME.length();
		// The window becomes <date> 00:00:00 to <date> 23:59:59 for the formatted date passed in.
		sqlQueryBuffer.replace(startTimeStartIndex, startTimeEndIndex, new StringBuffer(formattedDate).append(" 00:00:00").toString());
		int endTimeStartIndex = sqlQueryBuffer.indexOf(ConfirmationEventMessagePosterTest.END_TIME);
		int endTimeEndIndex = endTimeStartIndex + ConfirmationEventMessagePosterTest.END_TIME.length();
		sqlQueryBuffer.replace(endTimeStartIndex, endTimeEndIndex, new StringBuffer(formattedDate).append(" 23:59:59").toString());

		System.err.println(sqlQueryBuffer.toString());
		return sqlQueryBuffer.toString();
	}
	
	/**
	 * Writes a comma-separated file DTCCErrorReport_<date>.csv with a header row and one row per
	 * result of a fixed ConfirmationEvent and TransactionTable join, reading values by column
	 * label in header order. The file is returned even when the query or writing failed, in which
	 * case it may hold only the header or nothing.
	 */
	private File generateCSVFile(String formattedDate){
		
		List columnNames = new ArrayList();
		columnNames.add("TicketID");
		columnNames.add("Product");
		columnNames.add("OperationsFile");
		columnNames.add("Deal");
		columnNames.add("EventStatus");
		columnNames.add("ConfirmationSpecialist");
		columnNames.add("StatusNotes");
		
		String sql = "select c.TicketID," +
					 "c.Product," +
					 "t.OperationsFile," +
					 "  t.Deal,"+
					 "c.EventStatus, c.ConfirmationSpecialist, c.StatusNotes from WFDB..ConfirmationEvent c, ODB..TransactionTable t where t.OperationsFile IN ('STC1025','CREC34802','CREC38539','CREC32724','CREC35190') " +
					 " and c.Deal = t.Deal " +
					 " and c.TransactionID = t.TransactionID";
		
		File errorFile = new File( new StringBuffer("I:/cwm/DTCCErrorReport_").append(formattedDate).append(".csv").toString());
		ResultSet rs = null;
		PrintWriter pw = null;
		try {
			 pw = new PrintWriter(new FileWriter(errorFile));
			 Iterator headerIter = columnNames.iterator();
			 StringBuffer rowData = new StringBuffer(250);
			 while(headerIter.hasNext()) {
				 //Append column header
				rowData.append((String)headerIter.next());
				if(headerIter.hasNext()) {
					rowData.append(ConfirmationEventMessagePosterTest.COLUMN_DELIMITER);
				}
			 }
			 System.err.println(rowData);
			 pw.println(rowData.toString());
			 rs = this.dataManager.executePreparedQuery(sql, null, null);
			 while (rs.next()) {
				 int columnCounter = 0;
				 rowData.delete(0, rowData.length());
				 while (columnCounter < columnNames.size()){
					 // Values are fetched by the names in columnNames, so those names must match
					 // the result's column labels; the list also fixes the column order of every
					 // row.
					 String columnValue = rs.getString((String)columnNames.get(columnCounter++));
					 //Check if column value has a comma, then must be double quoted
					 if(columnValue != null && columnValue.indexOf(ConfirmationEventMessagePosterTest.COLUMN_DELIMITER) != -1) {
						 // A value containing a comma is wrapped in double quotes so it stays one
						 // field, e.g. A, B becomes "A, B"; quotes inside a value are left as they
						 // are, and a null value is written as the text null.
						 columnValue = new StringBuffer("\"").append(columnValue).append("\"").toString();
					 }//Ends if block
					 rowData.append(columnValue);
					 //Check if more columns exist
					 if(columnCounter < columnNames.size()) {
						 rowData.append(ConfirmationEventMessagePosterTest.COLUMN_DELIMITER);
					 }//Ends if block
				 }//Ends while loop to add column values
				 System.err.println(rowData);
				 pw.println(rowData.toString());
			 }//Ends while loop
	     } catch (IOException ioe) {
	           OTCLogManager.error(CLASS,  new StringBuffer("IOException in DTCCErrorReceived: ").append(ioe).toString(), ioe);       
	     } catch (SQLException e) {
			e.printStackTrace();
		} catch (ExecuteFailedException e) {
			e.printStackTrace();
		} catch (DBConnectionFailedException e) {
			e.printStackTrace();
		} finally {
			   // The result set and writer are closed in finally whether or not the loop
			   // completed; PrintWriter.close also closes the FileWriter it wraps.
			   try {
				   if (rs != null) {
					   rs.close();
				   }
				   if (pw != null) {
					   pw.close();
				   }
			   } catch (Exception e) {
			    e.printStackTrace();
			   }
	   }
		return errorFile;
		
	}

	/**
	 * Sends the report as an e-mail with a fixed text part and the file attached, allowing five
	 * send retries. A send failure is logged with a hint about the mail host setting and rethrown
	 * as a new MessagingServicesException that carries only the message, so the original exception
	 * is not attached as its cause.
	 */
	private void emailReport(File errorReport) throws MessagingServicesException {
		 OTCLogManager.info(CLASS, "Entering emailReport()");
		 MessagingServices messagingServices = null;
		 messagingServices = new MessagingServices();
		 if(messagingServices != null) {
			   OTCCollection contents = new OTCCollection(); 
			   OTCLogManager.info(CLASS,  new StringBuffer("DTCCERRORFileName  = ").append(errorReport.getName()).toString());
			   
			   //part 1 text part
			   String rptReminder = "PLEASE DO NOT REPLY TO THIS EMAIL. THANKS! \n" +
		       "-----------------------------------------------------------------------------------------------\n\n" +
		       "REMINDER:  \n\n" +
		       "In an effort to receive more timely information regarding clients assigning derivative trades, \n" +
		       "Example Group Fixed Income Sales has instituted a <timeframe> notification procedure for our  \n" +
		       "derivatives client customers that have open deal positions with us.\n" +
		       "Attached below is a spreadsheet list of all OPEN Credits or Rates derivatives deals we have, \n" +
		       "with your firm, on our books and records.\n\n" +
		       "Please review each deal and if you have executed an assignment or partial assignment away from \n" +
		       "Example Group, please notify your Sales contact at Example Group, in order to ensure that we properly \n" +
		       "process and document the transaction.  Please include the following information: \n\n" +
		       "Original Trade Date\n" +
		       "Original Deal Number\n" +
		       "Original Termination Date\n"+
		       "Original Notional Amount\n" +
		       "Reference Entity\n" +
		       "Fixed Rate\n" +
		       "Example Group Salesperson\n" +
		       "Assignment Trade Date\n" +
		       "Assignment Effective Date\n" +
		       "Notional Amount Assigned (if partially assigned)\n"+
		       "New Counterparty that Example Bank faces\n" +
		       "-----------------------------------------------------------------------------------------------\n";
			   String subject = "DTCC Errors";
			   OTCCollection toAddresses = new OTCCollection();
			   toAddresses.add(new String("report.user@mail.example"));
			   String fromAddress = "cronjobs@jobs.example";
			   
			   EMailPart part1 = new EMailPart(EMailContentEnumeration.TEXT, rptReminder, null, null); 
			   contents.add(part1); 				
			   // The attachment part takes the file path as its content and the file name as its
			   // display name.
			   EMailPart part2 = new EMailPart(EMailContentEnumeration.FILE, errorReport.getPath(), null, errorReport.getName()); 		
			   contents.add(part2); 				
				
			   EMailMessage message = new EMailMessage(toAddresses, fromAddress, null, subject, contents);	
				   
			   try {
    		       // The retry count is set before sendMail so it applies to this send.
    		       messagingServices.setEmailRetryCount(5);
    		       OTCLogManager.info(CLASS,  "Invoking messagingServices.sendMail(message);");
                   messagingServices.sendMail(message);                       
	               
	           } catch (MessagingServicesException ex) {
	        	   String errPossibleReason = "+++++ Entry key of mail-hostname in OasysPreferences.xml could be Invalid; Please check if mail-hostname is set to valid server, e.g., mailhub.example ++++++";
	               String errMsg = new StringBuffer("Failed - Unable to email out assignment report-").append(errorReport.getName()).toString();
	               OTCLogManager.error(CLASS, errMsg);
	               OTCLogManager.error(CLASS, errPossibleReason);	               
	               MessagingServicesException exMS = new MessagingServicesException(null, errMsg);
	               throw(exMS);	               	               
	           }
			                      
	           if(messagingServices != null) {
	        	   messagingServices = null;
				   System.gc();
			   }
		   
			   OTCLogManager.info(CLASS, "Complete emailReport()");
		   
		 	} else {
		         String errMsg = new StringBuffer("Failed - messagingServices object is null; Unable to email out assignment report-").append(errorReport.getName()).toString();
	             OTCLogManager.error(CLASS, errMsg);	               
	             MessagingServicesException exMS = new MessagingServicesException(null, errMsg);
	             throw(exMS);
		 	}
	}
	
	/**
	 * Runs only testDTCCErrorQuery through a one-test suite and prints run, error and failure
	 * counts plus the elapsed time; the division by 1000 truncates, so 1999 ms prints as 1
	 * seconds.
	 */
	public static void main(String[] args) {
		TestSuite suite = new TestSuite();
		suite.addTest(new ConfirmationEventMessagePosterTest("testDTCCErrorQuery"));
		TestResult result = new TestResult();
		long startTime = System.currentTimeMillis();
		suite.run(result);
		long endTime = System.currentTimeMillis();
		System.out.println(new StringBuffer("Total number of tests:").append(result.runCount()).toString());
		System.out.println(new StringBuffer("Number of errors:").append(result.errorCount()).toString());
		System.out.println(new StringBuffer("Number of failures:").append(result.failureCount()).toString());
		System.out.println(new StringBuffer("Total time taken to run all tests:").append(
			(endTime - startTime) / 1000).append(" seconds").toString());
	}
}
