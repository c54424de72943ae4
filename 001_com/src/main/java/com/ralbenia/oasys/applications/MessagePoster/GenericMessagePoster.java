/*
 * Selects GenericMessage rows whose outgoing status is pending or failed for the configured
 * message types and hands each one to a MessageActionHandle. It then sends the row through a
 * message service and writes the new status back as SQL built from a before/after delta. main sets
 * the static client key before the constructor reads and validates that client's settings and
 * opens the services, then chooses polling, an id range or an id list from a file. The service
 * callbacks read currentDataObject, the row being sent. In the reply modes, replies arrive through
 * onMessage; a reply that cannot be stored is saved to a file, the process exits, and the next
 * constructor replays it.
 */
package com.ralbenia.oasys.applications.MessagePoster;

import com.ralbenia.oasys.applications.MessageAction.MessageActionHandle;
import com.ralbenia.oasys.applications.PolledBatchApplicationInterface;
import com.ralbenia.oasys.applications.PollingManager;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.DeltaFactory;
import com.ralbenia.oasys.dbclient.SQLFactory;
import com.ralbenia.oasys.dbobject.GenericMessageComponents;
import com.ralbenia.oasys.dbobject.GenericMessageDataObject;
import com.ralbenia.oasys.dbobject.GenericMessageDefinition;
import com.ralbenia.oasys.dbobject.GenericMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageConnectionFactory;
import com.ralbenia.oasys.services.MessageSenderReceiverAdapter;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.exception.ClassMismatchException;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.jms.Destination;
import javax.jms.JMSException;

/**
 * This class is used as a common implementation for message posting and retrieval operations between Oasys and external
 * applications. <br>
 * <br>
 * This class is a batch implementation for a Message Poster meant to be run as a part of the timed batch.
 * 
 * There are three sets of configuration's used by this class:-
 * <ul>
 * <li> Messaging config file is used for the specifying various connectivity parameters. Using this file we can specify
 * multiple provider type's and servers and then select one of them by using keys provided in the Client configuration.
 * <li> Messaging Modes file specifies the various message modes that need to be supported like one-way, two-way etc.
 * <li> Client Configuration file provides details for posting messages. Information like the provider and server to be
 * used, the destination or queue etc. Each client config has a key associated with it.
 * </ul>
 * Note: Subclass's can be written to override the methods in MessageActionHandle and then specifying the new Action
 * handle class name in the client configuration file for the filter.
 * 
 */

public class GenericMessagePoster extends MessageSenderReceiverAdapter implements
		PolledBatchApplicationInterface {
	/**
	 * Logging key passed to the OTCLogManager calls in this class; it is registered with the log
	 * manager in the static block.
	 */
	private static final Class CLASS = GenericMessagePoster.class;

	// Keys used to get client configuration
	private static final String ROOT_NODE_GENERIC_POSTER_CLIENTS = "GenericMessagePoster";
	/**
	 * Preference roots loaded in initialize. The clients tree maps a client key to that client's
	 * settings map, the modes tree maps a configured mode name to a mode value, and the id-type
	 * tree only has its keys checked.
	 */
	private static final String ROOT_NODE_MESSAGING_MODES = "MessageModes";
	private static final String ROOT_NODE_MESSAGE_ID_TYPES = "MessageIdTypes";

	/**
	 * Keys read from one client's settings map. The constructor rejects a client that lacks
	 * DATABASE, MESSAGE_ACTION_CLASS, TYPE_OF_MESSAGE or SLEEP_INTERVAL, or whose MESSAGE_MODE is
	 * not a key of the modes tree. MESSAGE_ID_TYPE is checked only in the reply modes.
	 */
	private static final String ENTRY_KEY_OUTGOING_CHANNEL = "OUTGOING_CHANNEL_NAME";
	private static final String ENTRY_KEY_INCOMING_CHANNEL = "INCOMING_CHANNEL_NAME";
	private static final String ENTRY_KEY_MESSAGE_MODE = "MESSAGE_MODE";
	private static final String ENTRY_KEY_TYPE_OF_MESSAGE = "TYPE_OF_MESSAGE";
	private static final String ENTRY_KEY_DATABASE = "DATABASE";
	private static final String ENTRY_KEY_MESSAGE_ACTION = "MESSAGE_ACTION_CLASS";
	private static final String ENTRY_KEY_SLEEP_INTERVAL = "SLEEP_INTERVAL";
	private static final String ENTRY_KEY_MESSAGE_ID_TYPE = "MESSAGE_ID_TYPE";
	private static final String ENTRY_KEY_MESSAGE_CONTENT_TYPE = "MESSAGE_CONTENT_TYPE";
	private static final String ENTRY_KEY_REPLY_TO_QUEUE_NAME = "REPLY_TO_Q";
	private static final String ENTRY_KEY_REPLY_TO_QUEUE_MGR_NAME = "REPLY_TO_Q_MGR";
	private static final String ENTRY_KEY_APPLICATION_ID = "APPLICATION_ID";
	/**
	 * Names a nested map of string properties inside a client's settings; its entries seed
	 * messageProperties and are restored after each updated row.
	 */
	private static final String NODE_JMS_STRING_PROPERTIES = "JMSHeader_StringProperties";

	/**
	 * Shared factory that builds the outgoing and incoming message services, with this poster
	 * passed in as the callback object.
	 */
	private static MessageConnectionFactory mcfInstance = MessageConnectionFactory
			.getInstance();

	/**
	 * Option names registered in initialize and read back in main and the constructor.
	 */
	private static final String BATCH_PARAMETER_CLIENT_KEY = "-clientKey";
	private static final String BATCH_PARAMETER_MAX_FETCH_SIZE = "-maxFetchSize";
	private static final String BATCH_PARAMETER_MIN_MESSAGE_ID = "-minMessageId";
	private static final String BATCH_PARAMETER_MAX_MESSAGE_ID = "-maxMessageId";
	private static final String BATCH_PARAMETER_ADHOC_FILE_PATH = "-adhocFilePath";
	private static final String BATCH_PARAMETER_WRITE_DIRECTORY = "-writeDir";
	/**
	 * Set by main from -clientKey before the constructor runs. The constructor, processMessages,
	 * writeMessage and processErroredMessages all key off it, so a process serves one client.
	 */
	private static String clientKeyValue = null;
	/**
	 * Filled by initialize when the class loads; values of the client tree are cast to Map, so
	 * each client entry must be a nested node.
	 */
	private static Map genericMessagePosterClients = null;
	private static Map messagingModes = null;
	private static Map messageIdTypes = null;
	/**
	 * Rows per fetch when -maxFetchSize is absent.
	 */
	private static final Integer DEFAULT_FETCH_SIZE = new Integer(500);
	/**
	 * Base directory for replies that could not be stored; files go under base/clientKey/out. The
	 * constructor reads -writeDir, which replaces this value, only in the reply modes.
	 */
	private String defaultWriteDirectory = "/net/filehost.example/export2/home2.localhost/users/ftp/pub/GenericMessagePoster";
	/**
	 * Created in the constructor with history generation turned off; it runs the count, select and
	 * update statements.
	 */
	private DataManager dataManager = null;
	/**
	 * Set only by main, for range and file runs in a reply mode.
	 */
	private PollingManager manager = null;
	// Instance variables
	private GenericMessageDataObject currentDataObject = null;
	// Message Service object
	private MessageService outgoingMessageService = null;
	/**
	 * Opened only in the OUTGOING_WITH_ACK and OUTGOING_WITH_INCOMING modes. While it is null, a
	 * STRING message without reply-queue settings is sent with no reply destination.
	 */
	private MessageService incomingMessageService = null;
	/**
	 * Channel names from client config, passed to the factory to select the connection settings.
	 */
	private String outgoingChannelName = null;
	private String incomingChannelName = null;
	/**
	 * Value looked up from the modes tree; the code compares it with the literals
	 * OUTGOING_WITH_ACK and OUTGOING_WITH_INCOMING.
	 */
	private String messagingModeValue = null;
	/**
	 * Raw MESSAGE_ID_TYPE setting, set only in the reply modes; createSelectQuery treats "1", "2"
	 * and "3" as MessageID, provider id and class key lookups.
	 */
	private String messageIDTypeValue = null;
	/**
	 * Database name written as a dbName.. prefix before table references in queries and in
	 * generated update SQL.
	 */
	private String dbName = null;
	/**
	 * Message types split from the comma-separated TYPE_OF_MESSAGE setting; each token is pasted
	 * unquoted into the WHERE clause of the count and select queries.
	 */
	private List typeOfMessages = null;
	/**
	 * JMS string properties for the message being sent. They are cleared and refilled from config
	 * after each updated row, and generateMessageProperties hands them to the service.
	 */
	private Map messageProperties = null;

	// Message Action class object
	private MessageActionHandle messageActionHandle = null;
	/**
	 * Seconds that normal mode sleeps when no row matches.
	 */
	private int sleepInterval = 0;

	/**
	 * Optional reply-queue settings; processMessages picks the sendMessage overload from which of
	 * these are set.
	 */
	private String replyToQ = null;
	private String replyToQMgr = null;
	private String applicationId = null;
	// Allowed values: STRING or OBJECT
	private String messageContentType = "STRING";
	/**
	 * Starts at construction time and moves forward each time onMessage handles a reply; it is
	 * exposed through getLastUpdatedTime.
	 */
	private long lastUpdatedTime = System.currentTimeMillis();

	/*
	 * static initialization block.
	 */
	static {
		// Runs once when the class loads. The options therefore exist before main calls
		// CommandLine.processArguments, and the preference maps exist before any constructor reads
		// them.
		OTCLogManager.registerClass(CLASS);

		initialize();
	}

	/**
	 * Initialize command line arguments and load configuration data.
	 */
	private static void initialize() {
		// Each option is registered with a description here; its value is read later through
		// CommandLine.getArgument.
		CommandLine
				.addArgument(
						BATCH_PARAMETER_CLIENT_KEY,
						"Parameter specifying the client key to get message details",
						true, true);
		CommandLine
				.addArgument(
						BATCH_PARAMETER_MAX_FETCH_SIZE,
						"Parameter limiting the  number of records returned from the Select Query",
						false, true);
		CommandLine
				.addArgument(
						BATCH_PARAMETER_MAX_MESSAGE_ID,
						"Parameter specifying higher limit on message id",
						false, true);
		CommandLine
				.addArgument(
						BATCH_PARAMETER_MIN_MESSAGE_ID,
						"Parameter specifying lower limit on message id",
						false, true);
		CommandLine
				.addArgument(
						BATCH_PARAMETER_ADHOC_FILE_PATH,
						"Parameter specifying file containg all message ids to be run",
						false, true);
		
		CommandLine
			.addArgument(
				BATCH_PARAMETER_WRITE_DIRECTORY,
				"Parameter overriding the default write directory",
				false, true);
		

		// The three trees are loaded here only; nothing else in this class reloads them.
		genericMessagePosterClients = PreferencesReader
				.loadProperties(GenericMessagePoster.ROOT_NODE_GENERIC_POSTER_CLIENTS);
		messagingModes = PreferencesReader
				.loadProperties(GenericMessagePoster.ROOT_NODE_MESSAGING_MODES);
		messageIdTypes = PreferencesReader
				.loadProperties(GenericMessagePoster.ROOT_NODE_MESSAGE_ID_TYPES);
	}

	/**
	 * Generic message poster constructor for message posting functionality
	 * 
	 * @throws DBConnectionFailedException
	 * @throws MessageClientException
	 */

	public GenericMessagePoster() throws DBConnectionFailedException,
			MessageClientException {
		try {
			// A connection failure is logged and rethrown unchanged; main catches it and exits
			// with status 1.
			this.dataManager = new DataManager();
			dataManager.setGenerateHistory(false);
		} catch (DBConnectionFailedException dbExcp) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, dbExcp);
			throw dbExcp;
		}

		// clientKeyValue is static and must already be set by main; an unknown key falls to the
		// final else branch and throws.
		if (this.genericMessagePosterClients.containsKey(this.clientKeyValue)) {
			Map clientSettings = (Map) this.genericMessagePosterClients
					.get(this.clientKeyValue);
			this.outgoingChannelName = (String) clientSettings
					.get(ENTRY_KEY_OUTGOING_CHANNEL);
			try {
				// The outgoing service is opened before DATABASE and the other keys are validated.
				// It is given this poster as its callback object.
				this.outgoingMessageService = mcfInstance.getMessagingService(
						this, this.outgoingChannelName);
			} catch (MessageClientException msgExcp) {
				String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				throw msgExcp;
			}

			// The nested checks enforce the required keys in this order: DATABASE,
			// MESSAGE_ACTION_CLASS, a known MESSAGE_MODE, TYPE_OF_MESSAGE, then SLEEP_INTERVAL.
			// The first key that fails decides the exception message.
			if (clientSettings.containsKey(ENTRY_KEY_DATABASE)) {
				this.dbName = (String) clientSettings
						.get(ENTRY_KEY_DATABASE);

				if (clientSettings.containsKey(ENTRY_KEY_MESSAGE_ACTION)) {
					String className = (String) clientSettings
							.get(ENTRY_KEY_MESSAGE_ACTION);

					try {
						// The configured class is loaded by name and needs an accessible
						// no-argument constructor. A class that loads but is not a
						// MessageActionHandle is logged and thrown just like one that cannot be
						// created.
						Object actionObject = Class.forName(className)
								.newInstance();

						if (actionObject instanceof MessageActionHandle) {
							this.messageActionHandle = (MessageActionHandle) actionObject;

						} else {
							MessageClientException msgExcp = new MessageClientException(
									Level.SEVERE,
									null,
									"Message Action nclass not an instance of MessageActionHandle ");
							String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
							OTCLogManager.error(CLASS, errMsg, msgExcp);
							throw msgExcp;
						}
					} catch (IllegalAccessException e) {
						MessageClientException msgExcp = new MessageClientException(
								Level.SEVERE,
								e,
								"Unable to instantiate action class: MESSAGE_ACTION_CLASS");
						String errMsg = new StringBuffer(
								"There were problems obtaining a message action class :")
								.append(e.getMessage()).toString();
						OTCLogManager.error(CLASS, errMsg, msgExcp);
						throw msgExcp;
					} catch (InstantiationException e) {
						MessageClientException msgExcp = new MessageClientException(
								Level.SEVERE,
								e,
								"Unable to instantiate action class: MESSAGE_ACTION_CLASS");
						String errMsg = new StringBuffer(
								"There were problems obtaining a message action class :")
								.append(e.getMessage()).toString();
						OTCLogManager.error(CLASS, errMsg, msgExcp);
						throw msgExcp;
					} catch (ClassNotFoundException e) {
						MessageClientException msgExcp = new MessageClientException(
								Level.SEVERE,
								e,
								"Unable to instantiate action class: MESSAGE_ACTION_CLASS");
						String errMsg = new StringBuffer(
								"There were problems obtaining a message action class :")
								.append(e.getMessage()).toString();
						OTCLogManager.error(CLASS, errMsg, msgExcp);
						throw msgExcp;
					}

					String messagingMode = null;
					messagingMode = (String) clientSettings
							.get(ENTRY_KEY_MESSAGE_MODE);

					// MESSAGE_MODE names an entry in the modes tree; the comparisons below use the
					// entry's value, not the key.
					if (this.messagingModes.containsKey(messagingMode)) {
						this.messagingModeValue = (String) this.messagingModes
								.get(messagingMode);

						// Both reply modes need an incoming service and a valid id type to match
						// replies to rows. Other modes skip this block and leave
						// incomingMessageService null.
						if (this.messagingModeValue
								.equals("OUTGOING_WITH_ACK")
								|| this.messagingModeValue
										.equals("OUTGOING_WITH_INCOMING")) {
							// -writeDir is applied before processErroredMessages so that the
							// replay reads the same directory that writeMessage writes to.
							CommandLineArgument baseDirectoryArg = CommandLine
							.getArgument(GenericMessagePoster.BATCH_PARAMETER_WRITE_DIRECTORY);
							if ( baseDirectoryArg != null && baseDirectoryArg.getArgumentValue() != null ){
								defaultWriteDirectory = baseDirectoryArg.getArgumentValue().trim();
							}
							this.incomingChannelName = (String) clientSettings
									.get(ENTRY_KEY_INCOMING_CHANNEL);
							try {
								this.incomingMessageService = mcfInstance
										.getMessagingService(this,
												this.incomingChannelName);
							} catch (MessageClientException msgExcp) {
								String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}

							this.messageIDTypeValue = (String) clientSettings
									.get(ENTRY_KEY_MESSAGE_ID_TYPE);

							// The id type must be a key of the id-type tree; only the raw value is
							// kept, and it is later compared with "1", "2" and "3".
							if (!this.messageIdTypes
									.containsKey(this.messageIDTypeValue)) {
								MessageClientException msgExcp = new MessageClientException(
										Level.SEVERE,
										null,
										new StringBuffer(
												"Invalid Message Id Type specified: ")
												.append(this.messageIDTypeValue)
												.toString());
								String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}
							// Replays replies saved by earlier runs, now that the incoming
							// service, mode, write directory and id type are set.
							processErroredMessages();
						}

						if (clientSettings.containsKey(ENTRY_KEY_TYPE_OF_MESSAGE)) {
							this.typeOfMessages = new ArrayList();
							String typeOfMessagesStr = (String) clientSettings
									.get(ENTRY_KEY_TYPE_OF_MESSAGE);
							// Tokens are split on commas but not trimmed: "10, 20" yields "10" and
							// " 20", and the leading space is carried into the SQL.
							StringTokenizer tokenizer = new StringTokenizer(
									typeOfMessagesStr, ",");
							while (tokenizer.hasMoreTokens()) {
								this.typeOfMessages.add(tokenizer.nextToken());
							}

							// The remaining optional settings are read only inside this branch,
							// and a missing SLEEP_INTERVAL throws.
							if (clientSettings
									.containsKey(ENTRY_KEY_SLEEP_INTERVAL)) {
								try {
									// Whole seconds: "30" gives 30, while "30s" or an empty value
									// raises NumberFormatException, which is reported as an
									// invalid mandatory key.
									this.sleepInterval = Integer
											.parseInt((String) clientSettings
													.get(ENTRY_KEY_SLEEP_INTERVAL));
								} catch (NumberFormatException e) {
									MessageClientException msgExcp = new MessageClientException(
											Level.SEVERE,
											e,
											"Mandatory key has invalid value in Client Config: SLEEP_INTERVAL");
									String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
									OTCLogManager.error(CLASS, errMsg, msgExcp);
									throw msgExcp;
								}
								// A fresh map is seeded from the client's JMS string properties
								// node when that node is present; processMessages restores the map
								// to this content after each updated row.
								this.messageProperties = new HashMap();
								if (clientSettings
										.containsKey(GenericMessagePoster.NODE_JMS_STRING_PROPERTIES)) {
									Map clientSpecificMessageProperties = (Map) clientSettings
											.get(GenericMessagePoster.NODE_JMS_STRING_PROPERTIES);
									this.messageProperties
											.putAll(clientSpecificMessageProperties);
								}

								if (clientSettings
										.containsKey(GenericMessagePoster.ENTRY_KEY_REPLY_TO_QUEUE_NAME)) {
									this.replyToQ = (String) clientSettings
											.get(GenericMessagePoster.ENTRY_KEY_REPLY_TO_QUEUE_NAME);
								}

								if (clientSettings
										.containsKey(GenericMessagePoster.ENTRY_KEY_REPLY_TO_QUEUE_MGR_NAME)) {
									this.replyToQMgr = (String) clientSettings
											.get(GenericMessagePoster.ENTRY_KEY_REPLY_TO_QUEUE_MGR_NAME);
								}

								if (clientSettings
										.containsKey(GenericMessagePoster.ENTRY_KEY_APPLICATION_ID)) {
									this.applicationId = (String) clientSettings
											.get(GenericMessagePoster.ENTRY_KEY_APPLICATION_ID);
								}

								if (clientSettings
										.containsKey(GenericMessagePoster.ENTRY_KEY_MESSAGE_CONTENT_TYPE)) {
									this.messageContentType = (String) clientSettings
											.get(GenericMessagePoster.ENTRY_KEY_MESSAGE_CONTENT_TYPE);
								}

								// The check is case-sensitive, so "string" is rejected; the
								// default STRING stands when the key is absent.
								if (!this.messageContentType
										.equals("STRING")
										&& !this.messageContentType
												.equals("OBJECT")) {									
									MessageClientException msgExcp = new MessageClientException(
											Level.SEVERE,
											null,
											"Invalid value in Client Config for : MESSAGE_CONTENT_TYPE");
									String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
									OTCLogManager.error(CLASS, errMsg, msgExcp);
									throw msgExcp;

								}

							} else {
								MessageClientException msgExcp = new MessageClientException(
										Level.SEVERE,
										null,
										"Mandatory key Missing in Client Config: SLEEP_INTERVAL");
								String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}
						} else {
							MessageClientException msgExcp = new MessageClientException(
									Level.SEVERE,
									null,
									"Mandatory key Missing in Client Config: TYPE_OF_MESSAGE");
							String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
							OTCLogManager.error(CLASS, errMsg, msgExcp);
							throw msgExcp;
						}
					} else {
						MessageClientException msgExcp = new MessageClientException(
								Level.SEVERE,
								null,
								new StringBuffer(
										"Invalid Messaging Mode specified: ")
										.append(messagingMode).toString());
						String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
						OTCLogManager.error(CLASS, errMsg, msgExcp);
						throw msgExcp;
					}
				} else {
					MessageClientException msgExcp = new MessageClientException(
							Level.SEVERE, null,
							"Mandatory key Missing in Client Config: MESSAGE_ACTION_CLASS");
					String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, msgExcp);
					throw msgExcp;
				}
			} else {
				MessageClientException msgExcp = new MessageClientException(
						Level.SEVERE, null,
						"Mandatory key Missing in Client Config: DATABASE");
				String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				throw msgExcp;
			}
		} else {
			MessageClientException msgExcp = new MessageClientException(
					Level.SEVERE,
					null,
					new StringBuffer(
							"Specify client configuration in OasysPreferences for: ")
							.append(this.clientKeyValue).toString());
			String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, msgExcp);
			throw msgExcp;
		}
	}

	/**
	 * Exits with status 1 when the chosen mode reports failure, an option is missing or
	 * inconsistent, or anything is thrown. The services are closed in the finally block before
	 * System.exit.
	 */
	public static void main(String[] args) {
		String sessionID = null;
		boolean found = false;
		boolean exitWithError = false;
		GenericMessagePoster batchJob = null;
		try {
			// The options are already registered at this point because the static block ran when
			// the class loaded.
			CommandLine.processArguments(args);
			// Login.
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName("GenericMessagePoster");

			OTCLogManager.info(CLASS, new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());
			SessionManager.startRequest(sessionID);// Start session
			OTCLogManager.info(CLASS, "GenericMessagePoster Launched");
			CommandLineArgument clientKeyArg = CommandLine
					.getArgument(BATCH_PARAMETER_CLIENT_KEY);
			// The key goes into the static field before the constructor runs, because the
			// constructor reads it from there.
			if (clientKeyArg.getArgumentValue() != null) {
				clientKeyValue = clientKeyArg.getArgumentValue();
				batchJob = new GenericMessagePoster();

				Integer fetchSize = null;

				CommandLineArgument fetchSizeArg = CommandLine
						.getArgument(BATCH_PARAMETER_MAX_FETCH_SIZE);
				// Without -maxFetchSize the fetch size is 500; a non-numeric value makes new
				// Integer throw, and the outer catch turns that into exit status 1.
				if (fetchSizeArg == null
						|| fetchSizeArg.getArgumentValue() == null) {
					fetchSize = DEFAULT_FETCH_SIZE;
				} else {
					fetchSize = new Integer(fetchSizeArg.getArgumentValue());
				}
				CommandLineArgument adhocFileArg = CommandLine
						.getArgument(BATCH_PARAMETER_ADHOC_FILE_PATH);
				// File mode takes precedence: when -adhocFilePath is given, the id range options
				// are not read.
				if (adhocFileArg == null) {
					CommandLineArgument minMessageIdArg = CommandLine
							.getArgument(BATCH_PARAMETER_MIN_MESSAGE_ID);
					CommandLineArgument maxMessageIdArg = CommandLine
							.getArgument(BATCH_PARAMETER_MAX_MESSAGE_ID);

					// With neither range bound given, the job polls in normal mode.
					if (minMessageIdArg == null && maxMessageIdArg == null) {
						exitWithError = !batchJob.runNormalMode(fetchSize);
					}

					else if (minMessageIdArg != null
							&& maxMessageIdArg != null) {
						// Range and file runs in a reply mode construct a PollingManager on this
						// job and call waitForTimeout before sending; normal mode never creates
						// one.
						if (batchJob.messagingModeValue
								.equals("OUTGOING_WITH_ACK")
								|| batchJob.messagingModeValue
										.equals("OUTGOING_WITH_INCOMING")) {
							batchJob.manager = new PollingManager(batchJob,
									false);
							batchJob.manager.waitForTimeout();
						}
						// Bounds are inclusive and parsed from the option text; for example,
						// -minMessageId 100 with -maxMessageId 199 covers at most 100 ids.
						exitWithError = !batchJob.runMinMaxMode(new Integer(
								minMessageIdArg.getArgumentValue()),
								new Integer(maxMessageIdArg.getArgumentValue()),
								fetchSize);
					} else {
						// Giving only one bound is an error, and nothing is processed.
						OTCLogManager.error(CLASS,
								"Both -maxMessageId and -minMessageId need to be specified if either one is specified");
						exitWithError = true;
					}
				} else {
					if (batchJob.messagingModeValue
							.equals("OUTGOING_WITH_ACK")
							|| batchJob.messagingModeValue
									.equals("OUTGOING_WITH_INCOMING")) {
						batchJob.manager = new PollingManager(batchJob, false);
						batchJob.manager.waitForTimeout();
					}
					exitWithError = !batchJob.runAdhocMode(adhocFileArg
							.getArgumentValue(), fetchSize);

				}
			} else {

				OTCLogManager
						.error(CLASS,
								"-clientKey is a mandatory command line parameter. Please specify value");
				exitWithError = true;

			}

			// force logout
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);

		} catch (Throwable e) {
			// Any failure ends here and forces exit status 1, including the constructor's
			// validation exceptions and non-numeric option values.
			OTCLogManager.error(CLASS, e.getMessage(), e);
			exitWithError = true;
		} finally {
			// The null checks cover a constructor that threw and a mode that never opened an
			// incoming service.
			if (batchJob != null && batchJob.outgoingMessageService != null) {
				batchJob.outgoingMessageService.close();
			}

			if (batchJob != null && batchJob.incomingMessageService != null) {
				batchJob.incomingMessageService.close();
			}
			if (exitWithError) {
				OTCLogManager.info(CLASS,
						"GenericMessagePoster completed with ERRORS.");
				System.exit(1);
			} else {
				OTCLogManager.info(CLASS,
						"GenericMessagePoster completed.");
				System.exit(0);
			}
		}

	}

	/**
	 * @param adhocFilePath
	 * @param fetchSize
	 */

	private boolean runAdhocMode(String adhocFilePath, Integer fetchSize)
			throws Exception {
		OTCCollection dataCollection = new OTCCollection();
		GenericMessageDataObject dataObj = new GenericMessageDataObject();

		// The header selects pending or failed rows of the configured types; each chunk narrows it
		// with its own id list.
		GenericMessageQuery query = createCommonQuery(dataObj.getTableName());
		List messageIDList = new ArrayList();

		try {
			File messageIDFile = new File(adhocFilePath);
			// Each line becomes one id after trimming, so a blank line becomes an empty string.
			// The ids are echoed to standard output with their line numbers.
			FileReader messageIDReader = new FileReader(messageIDFile);
			LineNumberReader lineReader = new LineNumberReader(messageIDReader);

			String currentLine = null;
			int counter = 0;
			do {
				currentLine = lineReader.readLine();
				if (currentLine != null) {
					messageIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(
							++counter).append(" Value :").append(
							currentLine.trim()).toString());
				}
			} while (currentLine != null);
			lineReader.close();
		} catch (FileNotFoundException e) {
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :")
					.append(adhocFilePath).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		}

		boolean processResult = true;
		// Captured before chunking because setupAdhocProcessing overwrites the query's text with
		// each chunk's full statement.
		String queryHeader = query.getQuery();

		// Lists longer than fetchSize are sent in chunks: 1200 ids with a size of 500 give
		// sublists [0,500), [500,1000) and [1000,1200). A chunk that returns false stops the rest.
		if (messageIDList.size() > fetchSize.intValue()) {
			// Split the query into chunks and process one at a chunk at a time
			int currentRowCount = 0;
			while (processResult && currentRowCount < messageIDList.size()) {
				List currentmessageIDList = null;
				if ((currentRowCount + fetchSize.intValue()) < messageIDList
						.size()) {
					currentmessageIDList = messageIDList.subList(
							currentRowCount, (currentRowCount + fetchSize
									.intValue()));
				} else {
					currentmessageIDList = messageIDList.subList(
							currentRowCount, messageIDList.size());
				}
				processResult = setupAdhocProcessing(query, queryHeader,
						currentmessageIDList, dataObj);
				currentRowCount += fetchSize.intValue();
				if (currentRowCount > messageIDList.size())
					currentRowCount = messageIDList.size();
			}

		} else {
			processResult = setupAdhocProcessing(query, queryHeader,
					messageIDList, dataObj);
		}

		return processResult;
	}

	/**
	 * @param query
	 * @param queryHeader
	 * @param messageIDList
	 * @param dataObj
	 * @return
	 * @throws Exception
	 */
	private boolean setupAdhocProcessing(GenericMessageQuery query,
			String queryHeader, List messageIDList,
			GenericMessageDataObject dataObj) throws Exception {
		// An empty list returns true without running a query. Ids go into the IN list unquoted, so
		// ids 5 and 9 produce "... and MessageID IN (5,9) order by MessageID asc".
		boolean processResult = true;
		if (messageIDList.isEmpty()) {
			return processResult;
		}
		StringBuffer queryBuffer = new StringBuffer(200);
		queryBuffer.append(queryHeader);
		queryBuffer.append(" and MessageID IN (");
		Iterator messageIDIter = messageIDList.iterator();
		while (messageIDIter.hasNext()) {
			queryBuffer.append((String) messageIDIter.next());
			if (messageIDIter.hasNext()) {
				queryBuffer.append(",");
			} else {
				queryBuffer.append(")");
			}
		}

		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
		processResult = processMessages(query, dataObj);
		return processResult;
	}

	private boolean runMinMaxMode(Integer minMessageId, Integer maxMessageId,
			Integer fetchSize) throws Exception {
		boolean processResult = true;

		OTCCollection dataCollection = new OTCCollection();
		// The same inclusive range clause is used for the count and for the select, so both see
		// the same rows.
		StringBuffer additonalWhereClause = new StringBuffer(100);
		additonalWhereClause.append(" and MessageID >=");
		additonalWhereClause.append(minMessageId);
		additonalWhereClause.append(" and MessageID <=");
		additonalWhereClause.append(maxMessageId);
		int totalRowCount = getTotalCount(additonalWhereClause.toString());

		GenericMessageDataObject dataObj = new GenericMessageDataObject();

		GenericMessageQuery query = createCommonQuery(dataObj.getTableName());

		StringBuffer queryBuffer = new StringBuffer(200);
		queryBuffer.append(query.getQuery());

		queryBuffer.append(" and MessageID >=");
		queryBuffer.append(minMessageId);
		queryBuffer.append(" and MessageID <=");
		queryBuffer.append(maxMessageId);
		queryBuffer.append(" order by MessageID asc");

		query.setQuery(queryBuffer.toString());

		// When the count exceeds fetchSize, the DataManager row count is set to fetchSize and the
		// same query runs once per fetchSize rows counted; for example, 1200 rows with a size of
		// 500 run it three times. Each pass selects only pending or failed rows, so rows moved to
		// POSTED by one pass drop out of the next.
		if (totalRowCount > fetchSize.intValue()) {
			// Split the query into chunks and process one at a chunk at a time
			// User specified max row count. Override it
			dataManager.setRowCount(fetchSize);
			int currentRowCount = 0;
			while (processResult && currentRowCount < totalRowCount) {
				// The row limit is switched on only while more rows remain beyond the current
				// pass.
				if ((currentRowCount + fetchSize.intValue()) < totalRowCount) {
					dataManager.setRowLimit(true);
				}
				processResult = processMessages(query, dataObj);
				currentRowCount += fetchSize.intValue();
				if (currentRowCount > totalRowCount)
					currentRowCount = totalRowCount;

			}

		} else {
			// At or below fetchSize, the query runs once without this method changing the
			// DataManager's row settings.
			processResult = processMessages(query, dataObj);

		}
		return processResult;
	}

	/**
	 * processMessages yields true whenever it returns normally. This loop therefore continues
	 * until the sleep is interrupted, an exception escapes to main, or an error handler exits the
	 * process.
	 */
	private boolean runNormalMode(Integer fetchSize) throws Exception {
		boolean processResult = true;

		// Poll for pending or failed messages until processing fails
		while (processResult) {
			// Pending and failed rows are recounted on every cycle, so rows added since the last
			// count are picked up.
			int totalRowCount = getTotalCount(null);
			if (totalRowCount > 0) {
				OTCCollection dataCollection = new OTCCollection();
				GenericMessageDataObject dataObj = new GenericMessageDataObject();

				GenericMessageQuery query = createCommonQuery(dataObj
						.getTableName());
				StringBuffer queryBuffer = new StringBuffer(200);
				queryBuffer.append(query.getQuery());

				queryBuffer.append(" order by MessageID asc");
				query.setQuery(queryBuffer.toString());
				// Batching here mirrors runMinMaxMode, but this query has no id bounds.
				if (totalRowCount > fetchSize.intValue()) {
					// User specified max row count. Override it
					dataManager.setRowCount(fetchSize);
					int currentRowCount = 0;
					while (processResult && currentRowCount < totalRowCount) {
						if ((currentRowCount + fetchSize.intValue()) < totalRowCount) {
							dataManager.setRowLimit(true);
						}
						processResult = processMessages(query, dataObj);
						currentRowCount += fetchSize.intValue();
						if (currentRowCount > totalRowCount)
							currentRowCount = totalRowCount;

					}

				} else {
					// A small backlog caps the DataManager at exactly the counted rows; for
					// example, 37 rows give a row count of 37.
					dataManager.setRowCount(totalRowCount);
					dataManager.setRowLimit(true);
					processResult = processMessages(query, dataObj);

				}
			} else {
				try {
					// sleepInterval is in seconds, so 30 waits 30000 ms; an interrupt ends normal
					// mode with a failure result.
					Thread.sleep(this.sleepInterval * 1000);
				} catch (InterruptedException ie) {
					OTCLogManager
							.error(CLASS,
									"Unable to execute Thread.currentThread().sleep() in the normalRunLoop",
									ie);
					processResult = false;
				}
			}
		}
		return processResult;

	}

	/**
	 * @param query
	 * @param dataObj
	 * @throws Exception
	 * @throws ExecuteFailedException
	 * @throws DBConnectionFailedException
	 */
	private boolean processMessages(GenericMessageQuery query,
			GenericMessageDataObject dataObj) throws Exception {
		// All rows are read into memory and the result set is closed before any message is sent.
		// The column positions follow createCommonQuery: id, outgoing status, status description,
		// outgoing XML.
		OTCCollection queryResults = new OTCCollection();
		try {

			ResultSet rs = dataManager.executePreparedQuery(query.getQuery(),
					null, null);

			while (rs.next()) {
				GenericMessageDataObject dataObject = new GenericMessageDataObject();

				dataObject.setMessageID(new Integer(rs.getInt(1)));
				dataObject
						.setOutgoingStatus((GenericMessageStatusEnumeration) GenericMessageStatusEnumeration.UNDEFINED
								.getEnumValue(rs.getInt(2)));
				dataObject.setOutgoingStatusDesc(rs.getString(3));
				dataObject.setOutgoingXmlMessage(rs.getString(4));
				queryResults.add(dataObject);

			}
			rs.close();

		} catch (ExecuteFailedException e) {
			String errMsg = "Unable to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;

		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		}

		boolean result = true;
		Iterator dataIter = queryResults.iterator();
		while (result && dataIter.hasNext()) {
			boolean updateFlag = true;
			// currentDataObject is set before sending because the service callbacks, such as
			// generateXMLMessage and the error handlers, read it. oldObject is the untouched copy
			// used as the base of the delta.
			this.currentDataObject = (GenericMessageDataObject) dataIter.next();
			GenericMessageDataObject oldObject = (GenericMessageDataObject) this.currentDataObject
					.clone();
			String providerMessageID = null;
			try {
				// The action handle runs before the send and receives the row and
				// messageProperties.
				messageActionHandle.processOutgoingMessages(
						this.outgoingMessageService, this.currentDataObject,
						this.messageProperties, this.messagingModeValue,
						this.messageIDTypeValue, GenericMessagePoster.clientKeyValue);

				// The send form follows the reply settings. With queue, manager and application id
				// all set, the three-argument form is used; with queue and manager only, the
				// two-argument form. Otherwise a poster with no incoming service sends with no
				// arguments, and one with an incoming service passes that service's active
				// destination.
				if (this.messageContentType
						.equals("STRING")) {
					if (this.replyToQ != null && this.replyToQMgr != null
							&& this.applicationId != null) {
						providerMessageID = this.outgoingMessageService
								.sendMessage(this.replyToQ, this.replyToQMgr,
										this.applicationId);
					} else if (this.replyToQ != null && this.replyToQMgr != null) {
						providerMessageID = this.outgoingMessageService
								.sendMessage(this.replyToQ, this.replyToQMgr);

					} 
					else if ( this.incomingMessageService == null){
						providerMessageID = this.outgoingMessageService
						.sendMessage();
					}
					else {
						Destination incomingDestination = this.incomingMessageService
								.getActiveDestination();
						providerMessageID = this.outgoingMessageService
								.sendMessage(incomingDestination);
					}
				} else {
					// For object messages, providerMessageID stays null.
					this.outgoingMessageService.sendObjectMessage();
				}

				// A pending row becomes POSTED. A row flagged with a message or validation error
				// keeps the status its handler wrote and is not updated again. Any other row, such
				// as a FAILED one being retried, becomes POSTED with a note that it succeeded
				// after an error.
				if (this.currentDataObject.getOutgoingStatus().getValue() == GenericMessageStatusEnumeration.PENDING
						.getValue()) {
					this.currentDataObject
							.setOutgoingStatus(GenericMessageStatusEnumeration.POSTED);
				} else if (this.currentDataObject.isMessageError()
						|| this.currentDataObject.isValidationError()) {
					// Error already recorded by the error handler
					updateFlag = false;
				} else {
					this.currentDataObject
							.setOutgoingStatusDesc("Processed Successfully after an error");
					this.currentDataObject
							.setOutgoingStatus(GenericMessageStatusEnumeration.POSTED);
				}
			} catch (MessageClientException msgExcp) {
				// A send failure marks the row FAILED, with the message cut to 255 characters (a
				// 300-character text keeps its first 255). The row is still updated, and the loop
				// moves on.
				String errMsg = new StringBuffer("Unable to send message.")
						.append(msgExcp.getDetails()).toString();
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				this.currentDataObject
						.setOutgoingStatusDesc(errMsg.length() > 255 ? errMsg
								.substring(0, 255) : errMsg);
				this.currentDataObject
						.setOutgoingStatus(GenericMessageStatusEnumeration.FAILED);
			}
			if (updateFlag) {
				// Restores messageProperties to the configured JMS properties before the next row
				// is sent.
				messageProperties.clear();
				Map clientSettings = (Map) genericMessagePosterClients
						.get(clientKeyValue);
				if (clientSettings
						.containsKey(GenericMessagePoster.NODE_JMS_STRING_PROPERTIES)) {
					messageProperties.putAll((Map) clientSettings
							.get(GenericMessagePoster.NODE_JMS_STRING_PROPERTIES));
				}

				Timestamp currentTime = new Timestamp(System
						.currentTimeMillis());
				// The outgoing and last-modified columns share one timestamp, so both record the
				// same instant.
				this.currentDataObject
						.setValue(
								GenericMessageComponents.OUTGOING_MESSAGE_PROVIDER_I_D,
								providerMessageID);
				this.currentDataObject.setOutgoingTimestamp(currentTime);
				// Update last modified now.
				this.currentDataObject.setLastModifiedTimestamp(currentTime);

				// The delta between the pre-send copy and the updated row becomes the update
				// statement. replaceAll then qualifies the table, so table T with dbName D becomes
				// D..T; replaceAll treats the table name as a regular expression.
				DeltaFactory deltaFactory = new DeltaFactory(oldObject,
						this.currentDataObject);
				OTCCollection deltaCollection = null;
				String sqlStatement = null;
				try {
					deltaCollection = deltaFactory.generateDelta();
					sqlStatement = SQLFactory
							.generateSQLStatement(deltaCollection);
					sqlStatement = sqlStatement
							.replaceAll(dataObj.getTableName(), dbName + ".." + dataObj.getTableName());
					System.err.println(sqlStatement);
					dataManager.executeUpdateQuery(sqlStatement, null, null);

				} catch (SQLGenerationException e1) {
					String errMsg = new StringBuffer(
							"SQLGenerationException caught in DataManager.put ")
							.append(e1.getMessage()).toString();
					PutFailedException e = new PutFailedException(e1, errMsg);
					throw e;
				} catch (ClassMismatchException e2) {
					String errMsg = new StringBuffer(
							"ClassMismatchException caught in DataManager.put ")
							.append(e2.getMessage()).toString();
					PutFailedException e = new PutFailedException(e2, errMsg);
					throw e;
				} catch (DBConnectionFailedException e) {
					String errMsg = "There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, e);
					throw e;
				}
			} else {
				if (this.currentDataObject.isMessageError()) {
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Overriding method from the interface
	 */
	public String generateXMLMessage() {
		// Returns the outgoing XML of the row being sent, or null before processMessages has set a
		// row.
		String xmlString = null;
		if (this.currentDataObject != null) {
			xmlString = currentDataObject.getOutgoingXmlMessage();
		}
		return xmlString;
	}

	/**
	 * Overriding method from the interface
	 */
	public Serializable generateObjectMessage() {
		// Delegates conversion of the current row's XML to the action handle; returns null when no
		// row is set.
		Serializable objectMessage = null;
		if (this.currentDataObject != null) {
			objectMessage = this.messageActionHandle
					.convertToObjectMessage(currentDataObject
							.getOutgoingXmlMessage());
		}
		return objectMessage;
	}

	/**
	 * Overriding method from the interface
	 */
	public boolean isValidating() {
		// Lets the action handle decide whether messages are validated.
		return this.messageActionHandle.isValidating();
	}

	/**
	 * Overriding method from the interface to display the exception on the
	 * screen and also to mark the message as errored
	 */
	public void handleValidationError(Exception excp) {
		// Records the current row as FAILED with the validation flag set, unless it has no status
		// or is already POSTED. It then closes both services and exits with status 1. Update
		// failures are only logged, so the exit still happens.
		String errMsg = new StringBuffer("Error while validating XML: ")
				.append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);
		if (this.currentDataObject != null
				&& currentDataObject.getOutgoingStatus() != null
				&& currentDataObject.getOutgoingStatus().getValue() != GenericMessageStatusEnumeration.POSTED
						.getValue()) {
			// The clone taken here, not the one in processMessages, is the base of the delta, so
			// only the changes made in this handler are written.
			GenericMessageDataObject oldObject = (GenericMessageDataObject) this.currentDataObject
					.clone();

			this.currentDataObject
					.setOutgoingStatusDesc(errMsg.length() > 255 ? errMsg
							.substring(0, 255) : errMsg);
			this.currentDataObject
					.setOutgoingStatus(GenericMessageStatusEnumeration.FAILED);
			this.currentDataObject.setOutgoingTimestamp(new Timestamp(System
					.currentTimeMillis()));
			// The flag makes processMessages skip its own update for this row if control returns
			// there.
			this.currentDataObject.setValidationError(true);

			DeltaFactory deltaFactory = new DeltaFactory(oldObject,
					this.currentDataObject);
			OTCCollection deltaCollection = null;
			String sqlStatement = null;
			try {
				deltaCollection = deltaFactory.generateDelta();
				sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
				sqlStatement = sqlStatement
						.replaceAll(oldObject.getTableName(), dbName + ".." + oldObject.getTableName());
				System.err.println(sqlStatement);
				dataManager.executeUpdateQuery(sqlStatement, null, null);

			} catch (SQLGenerationException e1) {
				errMsg = new StringBuffer(
						"SQLGenerationException caught in DataManager.put ")
						.append(e1.getMessage()).toString();
				PutFailedException e = new PutFailedException(e1, errMsg);
				OTCLogManager.error(CLASS, errMsg, e);
			} catch (ClassMismatchException e2) {
				errMsg = new StringBuffer(
						"ClassMismatchException caught in DataManager.put ")
						.append(e2.getMessage()).toString();
				PutFailedException e = new PutFailedException(e2, errMsg);
				OTCLogManager.error(CLASS, errMsg, e);
			} catch (ExecuteFailedException e) {
				errMsg = "Unable to update database.";
				OTCLogManager.error(CLASS, errMsg, e);
			} catch (DBConnectionFailedException e) {
				errMsg = "There were problems connecting to the database. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, e);
			}
		}
		if (this.outgoingMessageService != null) {
			this.outgoingMessageService.close();
		}

		if (this.incomingMessageService != null) {
			this.incomingMessageService.close();
		}
		OTCLogManager.info(CLASS,
				"GenericMessagePoster completed with VALIDATION ERRORS.");
		System.exit(1);
	}

	/**
	 * Overriding method from the interface to display the exception on the
	 * screen and also to mark the message as errored
	 */
	public void handleMessagingError(Exception excp) {
		// Works like handleValidationError but sets the message-error flag. For a JMSException it
		// also logs the linked exception, the provider-specific cause.
		String errMsg = new StringBuffer("Error related to messaging service: ")
				.append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);

		if (excp instanceof JMSException) {
			JMSException jmsExcp = (JMSException) excp;
			OTCLogManager.error(CLASS, "Linked exception is:", jmsExcp
					.getLinkedException());
		}
		if (this.currentDataObject != null
				&& currentDataObject.getOutgoingStatus() != null
				&& currentDataObject.getOutgoingStatus().getValue() != GenericMessageStatusEnumeration.POSTED
						.getValue()) {
			GenericMessageDataObject oldObject = (GenericMessageDataObject) this.currentDataObject
					.clone();

			this.currentDataObject
					.setOutgoingStatusDesc(errMsg.length() > 255 ? errMsg
							.substring(0, 255) : errMsg);
			this.currentDataObject
					.setOutgoingStatus(GenericMessageStatusEnumeration.FAILED);
			this.currentDataObject.setOutgoingTimestamp(new Timestamp(System
					.currentTimeMillis()));
			this.currentDataObject.setMessageError(true);

			DeltaFactory deltaFactory = new DeltaFactory(oldObject,
					this.currentDataObject);
			OTCCollection deltaCollection = null;
			String sqlStatement = null;
			try {
				deltaCollection = deltaFactory.generateDelta();
				sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
				sqlStatement = sqlStatement
						.replaceAll(oldObject.getTableName(), dbName + ".." + oldObject.getTableName());
				System.err.println(sqlStatement);
				dataManager.executeUpdateQuery(sqlStatement, null, null);

			} catch (SQLGenerationException e1) {
				errMsg = new StringBuffer(
						"SQLGenerationException caught in DataManager.put ")
						.append(e1.getMessage()).toString();
				PutFailedException e = new PutFailedException(e1, errMsg);
				OTCLogManager.error(CLASS, errMsg, e);
			} catch (ClassMismatchException e2) {
				errMsg = new StringBuffer(
						"ClassMismatchException caught in DataManager.put ")
						.append(e2.getMessage()).toString();
				PutFailedException e = new PutFailedException(e2, errMsg);
				OTCLogManager.error(CLASS, errMsg, e);
			} catch (ExecuteFailedException e) {
				errMsg = "Unable to update database.";
				OTCLogManager.error(CLASS, errMsg, e);
			} catch (DBConnectionFailedException e) {
				errMsg = "There were problems connecting to the database. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, e);
			}
		}

		if (this.outgoingMessageService != null) {
			this.outgoingMessageService.close();
		}

		if (this.incomingMessageService != null) {
			this.incomingMessageService.close();
		}
		OTCLogManager.info(CLASS,
				"GenericMessagePoster completed with MESSAGING ERRORS.");
		System.exit(1);
	}

	/**
	 * Counts pending and failed rows of the configured types, optionally narrowed by a clause that
	 * must start with " and". For example, types 10 and 20 give "TypeOfMessage IN (10,20) and"
	 * followed by the status column and the pending and failed values.
	 */
	private int getTotalCount(String additonalWhereClause) throws Exception {
		int rowCount = 0;
		StringBuffer selectCountQueryBuffer = new StringBuffer(200);
		selectCountQueryBuffer.append("Select COUNT(*) from ")
				.append(dbName).append("..GenericMessage where ");
		// A single type uses "=" instead of IN; an empty type list makes get(0) throw
		// IndexOutOfBoundsException.
		if (typeOfMessages.size() > 1) {
			selectCountQueryBuffer.append(" TypeOfMessage IN (");
			Iterator typeOfMessageIter = typeOfMessages.iterator();
			while (typeOfMessageIter.hasNext()) {
				selectCountQueryBuffer.append((String) typeOfMessageIter.next());
				if (typeOfMessageIter.hasNext()) {
					selectCountQueryBuffer.append(",");
				} else {
					selectCountQueryBuffer.append(")");
				}
			}
		} else {
			selectCountQueryBuffer.append(" TypeOfMessage =");
			selectCountQueryBuffer.append((String) typeOfMessages.get(0));
		}

		selectCountQueryBuffer.append(" and ");
		selectCountQueryBuffer
				.append(GenericMessageComponents.OUTGOING_STATUS
						.getColumnName());
		selectCountQueryBuffer.append(" in (");
		selectCountQueryBuffer
				.append(GenericMessageStatusEnumeration.PENDING.getValue());
		selectCountQueryBuffer.append(",");
		selectCountQueryBuffer
				.append(GenericMessageStatusEnumeration.FAILED.getValue());
		selectCountQueryBuffer.append(") ");
		// The printed text is taken before the extra clause is appended, so range runs log the
		// count query without their bounds.
		System.err.println(selectCountQueryBuffer.toString());
		if (additonalWhereClause != null) {
			selectCountQueryBuffer.append(additonalWhereClause);
		}
		try {
			ResultSet rs = dataManager.executeQuery(selectCountQueryBuffer
					.toString(), null, null);

			if (rs.next()) {
				rowCount = rs.getInt(1);
				System.out
						.println(new StringBuffer(
								"Number of rows matching selection critera =")
								.append(rowCount).toString());
			}
			// The statement is fetched before the result set is closed so that both can be closed.
			Statement stmt = rs.getStatement();
			rs.close();
			stmt.close();
		} catch (ExecuteFailedException e) {
			String errMsg = "Execution related exception while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;

		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		} catch (SQLException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		}

		return rowCount;

	}

	private GenericMessageQuery createCommonQuery(String tableName) {

		// The column order here fixes the positions 1 to 4 that processMessages reads, and the
		// type and status filters match getTotalCount so the count and the select agree. The text
		// ends after the status list so that callers can append " and ..." or " order by ...".
		GenericMessageQuery query = new GenericMessageQuery(
				GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);

		query.setDatabase(this.dbName);
		StringBuffer queryBuffer = new StringBuffer(250);
		queryBuffer.append("Select ");
		queryBuffer
				.append(GenericMessageComponents.MESSAGE_I_D.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.OUTGOING_STATUS
				.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.OUTGOING_STATUS_DESC
				.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.OUTGOING_XML_MESSAGE
				.getColumnName());
		queryBuffer.append(" from ");
		queryBuffer.append(this.dbName);
		queryBuffer.append("..");
		queryBuffer.append(tableName);
		queryBuffer.append(" where");

		if (typeOfMessages.size() > 1) {
			queryBuffer.append(" TypeOfMessage IN (");
			Iterator typeOfMessageIter = typeOfMessages.iterator();
			while (typeOfMessageIter.hasNext()) {
				queryBuffer.append((String) typeOfMessageIter.next());
				if (typeOfMessageIter.hasNext()) {
					queryBuffer.append(",");
				} else {
					queryBuffer.append(")");
				}
			}
		} else {
			queryBuffer.append(" TypeOfMessage =");
			queryBuffer.append((String) typeOfMessages.get(0));
		}

		queryBuffer.append(" and OutgoingStatus IN (");
		queryBuffer.append(GenericMessageStatusEnumeration.PENDING.getValue());
		queryBuffer.append(",");
		queryBuffer.append(GenericMessageStatusEnumeration.FAILED.getValue());
		queryBuffer.append(") ");
		query.setQuery(queryBuffer.toString());
		System.err.println(queryBuffer.toString());
		return query;
	}

	/**
	 * Method which handles all the processing of messages received on the queue
	 */

	public void onMessage(String xmlMessage) {
		// Trimming happens before the id is extracted, and before the text is stored or written to
		// a file.
		xmlMessage = xmlMessage.trim();
		System.out.println(new StringBuffer("XML Message Received:").append(
				xmlMessage).toString());
		try {
			// The action handle extracts the id according to the id type; if it fails,
			// processError logs, closes both services and exits with status 1.
			Object messageID = this.messageActionHandle
					.getMessageIDForAcknowledgement(
							this.incomingMessageService, this.messageIDTypeValue,
							xmlMessage);
			System.out.println(new StringBuffer("Message ID Received:").append(
					messageID).toString());
			processIncomingMessage(messageID, xmlMessage);
			// Updated only after the reply has been handled.
			this.lastUpdatedTime = System.currentTimeMillis();
		} catch (MessageClientException e) {
			processError("Unable to Retrieve messageID for Incoming message :",
					e);
		}
	}

	/**
	 * Looks up the row a reply refers to and records the reply in the acknowledgement (response)
	 * columns or the incoming columns, depending on mode. Database failures save the reply to a
	 * file and exit. A bad enum value, or a non-numeric id under type "1", is only logged and
	 * leaves no row, which is then logged at debug level.
	 */
	private void processIncomingMessage(Object messageID, String xmlMessage) {
		Timestamp currentTime = new Timestamp(System.currentTimeMillis());
		GenericMessageDataObject dataObj = new GenericMessageDataObject();
		OTCCollection queryResults = new OTCCollection();
		try {
			GenericMessageQuery selectQuery = createSelectQuery(
					this.messageIDTypeValue, messageID, dataObj.getTableName());

			ResultSet rs = dataManager.executePreparedQuery(selectQuery
					.getQuery(), null, null);

			// Columns 1 to 5 follow the select list built by createSelectQuery.
			while (rs.next()) {
				GenericMessageDataObject dataObject = new GenericMessageDataObject();

				dataObject.setMessageID(new Integer(rs.getInt(1)));
				dataObject
						.setResponseStatus((GenericMessageStatusEnumeration) GenericMessageStatusEnumeration.UNDEFINED
								.getEnumValue(rs.getInt(2)));
				dataObject.setResponseStatusDesc(rs.getString(3));
				dataObject
						.setIncomingStatus((GenericMessageStatusEnumeration) GenericMessageStatusEnumeration.UNDEFINED
								.getEnumValue(rs.getInt(4)));
				dataObject.setIncomingStatusDesc(rs.getString(5));
				queryResults.add(dataObject);

			}
			rs.close();

		} catch (SQLException e) {
			String errMsg = "SQL related error while trying to retrieve messages. ";
			processErrorAndWrite(messageID, xmlMessage, errMsg, e);
		} catch (ExecuteFailedException e) {
			String errMsg = "Unable to retrieve messages. ";
			processErrorAndWrite(messageID, xmlMessage, errMsg, e);
		} catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			processErrorAndWrite(messageID, xmlMessage, errMsg, e);
		} catch (EnumerationOutOfBoundsException e) {
			String errMsg = "Error while trying to convert to Enumeration type. ";
			OTCLogManager.error(CLASS, errMsg, e);
		} catch (NumberFormatException e) {
			String errMsg = "Invalid MessageID received. ";
			OTCLogManager.error(CLASS, errMsg, e);
		}

		// Modes other than the two reply modes make no update here.
		if (this.messagingModeValue
				.equals("OUTGOING_WITH_ACK")) {
			// Only the first matching row is used, even if the lookup returns several.
			if (queryResults.iterator().hasNext()) {
				GenericMessageDataObject currentObject = (GenericMessageDataObject) queryResults
						.iterator().next();
				GenericMessageDataObject updatedObject = (GenericMessageDataObject) currentObject
						.clone();

				// Acknowledgement mode keeps only the first 255 characters of the reply as the
				// response description; a 1000-character reply stores characters 0 to 254.
				updatedObject
						.setResponseStatus(GenericMessageStatusEnumeration.RECEIVED);
				updatedObject
						.setResponseStatusDesc(xmlMessage.length() > 255 ? xmlMessage
								.substring(0, 255)
								: xmlMessage);
				updatedObject.setResponseTimestamp(currentTime);
				updatedObject.setLastModified(currentTime);

				DeltaFactory deltaFactory = new DeltaFactory(currentObject,
						updatedObject);
				OTCCollection deltaCollection = null;
				String sqlStatement = null;
				try {
					// The action handle runs on the updated copy before generateDelta. Its
					// MessageClientException is handled like a database failure: the reply is
					// saved and the process exits.
					this.messageActionHandle.processIncomingMessage(
							this.incomingMessageService, updatedObject,
							this.messageProperties, this.messagingModeValue,
							GenericMessagePoster.clientKeyValue);
					deltaCollection = deltaFactory.generateDelta();
					sqlStatement = SQLFactory
							.generateSQLStatement(deltaCollection);
					sqlStatement = sqlStatement
							.replaceAll(currentObject.getTableName(), dbName + ".." + currentObject.getTableName());
					System.err.println(sqlStatement);
					dataManager.executeUpdateQuery(sqlStatement, null, null);

				} catch (SQLGenerationException e1) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"SQLGenerationException caught in GenericMessagePoster.processIncomingMessage() ")
									.append(e1.getMessage()).toString(), e1);

				} catch (ClassMismatchException e2) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"ClassMismatchException caught in GenericMessagePoster.processIncomingMessage() ")
									.append(e2.getMessage()).toString(), e2);

				} catch (ExecuteFailedException e) {
					processErrorAndWrite(messageID, xmlMessage,
							new StringBuffer("Unable to update database.")
									.append(e.getMessage()).toString(), e);

				} catch (DBConnectionFailedException e) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"There were problems connecting to the database. Please contact programming staff")
									.append(e.getMessage()).toString(), e);
				} catch (MessageClientException e) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"There were problems doing message preprocessing ")
									.append(e.getMessage()).toString(), e);

				}

			} else {
				OTCLogManager.debug(
						CLASS,
						new StringBuffer("Could not find matching record for MessageID:").append(messageID).
								append(",Type=").append(this.messageIDTypeValue).toString());
			}
		} else if (this.messagingModeValue
				.equals("OUTGOING_WITH_INCOMING")) {
			if (queryResults.iterator().hasNext()) {
				GenericMessageDataObject currentObject = (GenericMessageDataObject) queryResults
						.iterator().next();
				GenericMessageDataObject updatedObject = (GenericMessageDataObject) currentObject
						.clone();

				// Incoming mode stores the whole reply and its length; for example, a
				// 4096-character reply records a size of 4096.
				updatedObject
						.setIncomingStatus(GenericMessageStatusEnumeration.RECEIVED);
				updatedObject.setIncomingXmlMessage(xmlMessage);
				updatedObject.setIncomingXmlMessageSize(new Integer(xmlMessage
						.length()));
				updatedObject.setIncomingTimestamp(currentTime);
				updatedObject.setLastModified(currentTime);

				DeltaFactory deltaFactory = new DeltaFactory(currentObject,
						updatedObject);
				OTCCollection deltaCollection = null;
				String sqlStatement = null;
				try {
					this.messageActionHandle.processIncomingMessage(
							this.incomingMessageService, updatedObject,
							this.messageProperties, this.messagingModeValue,
							GenericMessagePoster.clientKeyValue);
					deltaCollection = deltaFactory.generateDelta();
					sqlStatement = SQLFactory
							.generateSQLStatement(deltaCollection);
					sqlStatement = sqlStatement
							.replaceAll(currentObject.getTableName(), dbName + ".." + currentObject.getTableName());
					System.err.println(sqlStatement);
					dataManager.executeUpdateQuery(sqlStatement, null, null);

				} catch (SQLGenerationException e1) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"SQLGenerationException caught in GenericMessagePoster.processIncomingMessage() ")
									.append(e1.getMessage()).toString(), e1);

				} catch (ClassMismatchException e2) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"ClassMismatchException caught in GenericMessagePoster.processIncomingMessage() ")
									.append(e2.getMessage()).toString(), e2);
				} catch (ExecuteFailedException e) {
					processErrorAndWrite(messageID, xmlMessage,
							new StringBuffer("Unable to update database.")
									.append(e.getMessage()).toString(), e);
				} catch (DBConnectionFailedException e) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"There were problems connecting to the database. Please contact programming staff")
									.append(e.getMessage()).toString(), e);
				} catch (MessageClientException e) {
					processErrorAndWrite(
							messageID,
							xmlMessage,
							new StringBuffer(
									"There were problems doing message preprocessing ")
									.append(e.getMessage()).toString(), e);					
				}

			} else {
				OTCLogManager.debug(
						CLASS,
						new StringBuffer("Could not find matching record for MessageID:").append(messageID).
								append(",Type=").append(this.messageIDTypeValue).toString());
			}

		}

	}

	/**
	 * @param messageID
	 * @param xmlMessage
	 * @param errMsg
	 * @param e
	 */
	private void processErrorAndWrite(Object messageID, String xmlMessage, String errMsg, Exception e) {
		// Saves the reply under the client's out directory so processErroredMessages can replay it
		// on the next start, then closes both services and exits with status 1. A write failure is
		// only logged, so the exit still happens.
		OTCLogManager.error(CLASS, errMsg, e);
		// Write on file system
		OTCLogManager.error(CLASS, new StringBuffer(
				"Attempting to write XML Message for MessageID:").append(
				messageID).append(", Message:").append(xmlMessage).toString());
		writeMessage(messageID, xmlMessage);
		if (this.outgoingMessageService != null) {
			this.outgoingMessageService.close();
		}

		if (this.incomingMessageService != null) {
			this.incomingMessageService.close();
		}

		OTCLogManager.info(CLASS,
				"GenericMessagePoster completed with ERRORS.");
		System.exit(1);
	}

	/**
	 * Method used by the timed batch
	 */

	public long getLastUpdatedTime() {
		// Read by the timed batch to see when the last reply was handled.
		return this.lastUpdatedTime;
	}

	/**
	 * Builds the lookup for a reply by id type. Type "1" parses the id as a long and matches
	 * MessageID, so " 42 " becomes 42 and "4a" throws NumberFormatException. Types "2" and "3"
	 * match the provider id or the class key as quoted text, and any other type adds no where
	 * clause.
	 */
	private GenericMessageQuery createSelectQuery(
			String argMessageIDTypeValue, Object messageID, String tableName) {

		GenericMessageQuery query = new GenericMessageQuery(
				GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
		query.setDatabase(this.dbName);
		StringBuffer queryBuffer = new StringBuffer(250);
		queryBuffer.append("Select ");
		queryBuffer
				.append(GenericMessageComponents.MESSAGE_I_D.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.RESPONSE_STATUS
				.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.RESPONSE_STATUS_DESC
				.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.INCOMING_STATUS
				.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.INCOMING_STATUS_DESC
				.getColumnName());
		queryBuffer.append(" from ");
		queryBuffer.append(this.dbName);
		queryBuffer.append("..");
		queryBuffer.append(tableName);

		if (argMessageIDTypeValue.equals("1")) {
			queryBuffer.append(" where MessageID=");
			queryBuffer.append(Long.parseLong(String.valueOf(messageID).trim()));
		} else if (argMessageIDTypeValue.equals("2")) {
			// An id such as O'B is written as 'O''B'.
			queryBuffer.append(" where OutgoingMessageProviderID='");
			// Quotes are doubled so the received id stays inside the literal
			queryBuffer.append(new StringBuffer().append(String.valueOf(messageID).replaceAll("'", "''")).append("'")
					.toString());
		} else if (argMessageIDTypeValue.equals("3")) {
			queryBuffer.append(" where OutgoingClassKey='");
			queryBuffer.append(new StringBuffer().append(String.valueOf(messageID).replaceAll("'", "''")).append("'")
					.toString());
		}

		query.setQuery(queryBuffer.toString());
		OTCLogManager.debug(CLASS, queryBuffer.toString());
		return query;
	}

	/**
	 * Creates the base, client and out directories one level at a time with mkdir, so the base's
	 * parent must already exist; a null message writes nothing. Files are named millis_id.xml, so
	 * id 42 gives millis_42.xml, which is the form processErroredMessages parses.
	 */
	private void writeMessage(Object messageID, String xmlMessage) {
		try {
			if (xmlMessage != null) {
				Date currentTime = new Date();
				// Check if /out directory exists. Create if not
				File baseDirectory = new File(this.defaultWriteDirectory);
				if (!baseDirectory.exists())
					baseDirectory.mkdir();
				
				File clientDirectory = new File(this.defaultWriteDirectory + "/" + clientKeyValue);
				if (!clientDirectory.exists())
					clientDirectory.mkdir();
				
				File writeDirectory = new File(this.defaultWriteDirectory + "/" + clientKeyValue + "/out");
				if (!writeDirectory.exists())
					writeDirectory.mkdir();

				FileOutputStream writer = new FileOutputStream(
						new StringBuffer(writeDirectory.getAbsolutePath())
								.append("/").append(System.currentTimeMillis())
								.append("_").append(messageID.toString())
								.append(".xml").toString());
				// getBytes uses the platform default charset, and processErroredMessages decodes
				// with the same default.
				writer.write(xmlMessage.getBytes());
				writer.close();

			}

		} catch (FileNotFoundException excp) {
			OTCLogManager.error(CLASS, "Unable to write record on file System.",
					excp);
		} catch (IOException excp) {
			OTCLogManager.error(CLASS, "Unable to write record on file System.",
					excp);
		}

	}

	/**
	 * Reprocesses incoming messages previously written to the client's out
	 * directory and deletes each file once handled.
	 */
	private void processErroredMessages() {
		String messageId = null;
		File readDirectory = new File(this.defaultWriteDirectory + "/" + clientKeyValue + "/out");
		// When the out directory is missing, listFiles returns null and only a debug message is
		// logged.
		File[] matchingFiles = readDirectory.listFiles();
		if (matchingFiles != null) {
			int fileIndex = 0;

			try {
				while (fileIndex < matchingFiles.length) {
					File currentFile = matchingFiles[fileIndex++];

					// File names have the form <timestamp>_<messageId>.xml
					messageId = currentFile.getName().substring(
							currentFile.getName().indexOf("_") + 1,
							currentFile.getName().indexOf(".xml"));

					FileInputStream reader = new FileInputStream(currentFile);
					// available() is used as the file length, and a single read fills the buffer.
					byte[] data = new byte[reader.available()];
					reader.read(data);
					reader.close();
					String incomingXMLMessage = new String(data);
					// The id is passed as a string, and with type "1" createSelectQuery parses it.
					// If that call saves the reply and exits, it does so before this file is
					// deleted.
					processIncomingMessage(messageId, incomingXMLMessage);
					currentFile.delete();

				}

			} catch (FileNotFoundException e) {
				// A read failure logs, closes both services and exits with status 1, leaving this
				// file and any later ones in place.
				processError("Unable to insert row in database.", e);

			} catch (IOException e) {
				processError("Unable to insert row in database.", e);
			}

		} else {
			OTCLogManager.debug(CLASS, new StringBuffer(
					"Unable to find write Directory ").append(
					this.defaultWriteDirectory).append("/out").toString());
		}
	}

	/**
	 * Common exit for failures that have no reply text to save: logs, closes both services and
	 * exits with status 1.
	 */
	private void processError(String errMsg, Exception e) {
		OTCLogManager.error(CLASS, errMsg, e);

		if (this.outgoingMessageService != null) {
			this.outgoingMessageService.close();
		}

		if (this.incomingMessageService != null) {
			this.incomingMessageService.close();
		}

		OTCLogManager.info(CLASS,
				"GenericMessagePoster completed with ERRORS.");
		System.exit(1);
	}

	/**
	 * Prints each property and returns the messageProperties field itself, so the service sees
	 * whatever the action handle placed there for the current row.
	 */
	public Map generateMessageProperties() {
		Iterator msgIter = this.messageProperties.keySet().iterator();
		while (msgIter.hasNext()) {
			String key = (String) msgIter.next();
			System.out.println(new StringBuffer("Message Property Name::")
					.append(key).append(" | Value::").append(
							this.messageProperties.get(key)).toString());
		}

		return this.messageProperties;
	}
}
