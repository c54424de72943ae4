/*
 * Batch job that reads pending or failed rows of a confirms message table, sends each row's XML
 * through an outgoing message service, and writes the new status back to the row. main picks one
 * of three modes: a polling loop, a MessageID range, or an id list read from a file. Each mode
 * builds a query with createCommonQuery and hands it to processMessages. initPoster applies the
 * per-client preferences keyed by -clientKey. In the two acknowledgement modes, replies reach
 * onMessage and update the matching row; a reply that cannot be stored is written to disk and
 * replayed on the next start.
 */
package com.ralbenia.oasys.applications.DTCCConfirmsPoster;

import com.ralbenia.oasys.applications.MessageAction.MessageActionHandle;
import com.ralbenia.oasys.applications.PolledBatchApplicationInterface;
import com.ralbenia.oasys.applications.PollingManager;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbclient.DeltaFactory;
import com.ralbenia.oasys.dbclient.SQLFactory;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.DTCCConfirmsMessageQuery;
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
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

import javax.jms.Destination;
import javax.jms.JMSException;

/**
 * The public callbacks generateXMLMessage, generateObjectMessage, generateMessageProperties,
 * isValidating and the two error handlers all act on state that initPoster and processMessages set
 * up. That state is mainly currentDataObject, messageActionHandle and messageProperties.
 */
public class DTCCConfirmsPoster extends MessageSenderReceiverAdapter implements
		PolledBatchApplicationInterface {

	/**
	 * Key under which the static block registers this class with OTCLogManager; every log call in
	 * the class passes it.
	 */
	private static final Class CLASS = com.ralbenia.oasys.applications.DTCCConfirmsPoster.DTCCConfirmsPoster.class;

	/**
	 * Preferences node whose entries map each client key to a map of that client's settings, which
	 * are read with the ENTRY_KEY_* names below.
	 */
	private static final String ROOT_NODE_GENERIC_POSTER_CLIENTS = "GenericMessagePoster";

	/**
	 * Preferences node that maps the configured MESSAGE_MODE to the mode value the class compares
	 * against OUTGOING_WITH_ACK and OUTGOING_WITH_INCOMING.
	 */
	private static final String ROOT_NODE_MESSAGING_MODES = "MessageModes";

	/**
	 * Preferences node whose keys are the accepted MESSAGE_ID_TYPE settings; initPoster checks
	 * only that the key is present.
	 */
	private static final String ROOT_NODE_MESSAGE_ID_TYPES = "MessageIdTypes";

	/**
	 * Keys inside one client's settings map. DATABASE, MESSAGE_ACTION_CLASS, TYPE_OF_MESSAGE and
	 * SLEEP_INTERVAL go through lookupKeyValue and must be present; the other keys are read
	 * directly and may be absent.
	 */
	private static final String ENTRY_KEY_OUTGOING_CHANNEL = "OUTGOING_CHANNEL_NAME";

	/**
	 * Read only in the two acknowledgement modes, where it names the channel for the incoming
	 * service.
	 */
	private static final String ENTRY_KEY_INCOMING_CHANNEL = "INCOMING_CHANNEL_NAME";

	private static final String ENTRY_KEY_MESSAGE_MODE = "MESSAGE_MODE";

	private static final String ENTRY_KEY_TYPE_OF_MESSAGE = "TYPE_OF_MESSAGE";

	/**
	 * Database name, used as the "<db>.." prefix of every table reference in the SQL this class
	 * builds.
	 */
	private static final String ENTRY_KEY_DATABASE = "DATABASE";

	private static final String ENTRY_KEY_MESSAGE_ACTION = "MESSAGE_ACTION_CLASS";

	/**
	 * Whole seconds that runNormalMode sleeps when no rows match.
	 */
	private static final String ENTRY_KEY_SLEEP_INTERVAL = "SLEEP_INTERVAL";

	/**
	 * Read only in the acknowledgement modes. createSelectQuery treats the values "1", "2" and "3"
	 * as lookups by MessageID, by provider id and by class key.
	 */
	private static final String ENTRY_KEY_MESSAGE_ID_TYPE = "MESSAGE_ID_TYPE";

	/**
	 * Optional. When present it must be STRING or OBJECT, otherwise initPoster throws.
	 */
	private static final String ENTRY_KEY_MESSAGE_CONTENT_TYPE = "MESSAGE_CONTENT_TYPE";

	/**
	 * Optional reply-to settings. processMessages uses the three-argument send only when queue,
	 * manager and application id are all set, and the two-argument send when only the queue and
	 * manager are set.
	 */
	private static final String ENTRY_KEY_REPLY_TO_QUEUE_NAME = "REPLY_TO_Q";

	private static final String ENTRY_KEY_REPLY_TO_QUEUE_MGR_NAME = "REPLY_TO_Q_MGR";

	private static final String ENTRY_KEY_APPLICATION_ID = "APPLICATION_ID";

	// Batch parameter Keys used for reading corresponding Command Line arguments

	private static final String BATCH_PARAMETER_CLIENT_KEY = "-clientKey";

	/**
	 * Optional number of rows per batch. It is parsed with new Integer, so a non-numeric value
	 * throws and main exits with status 1.
	 */
	private static final String BATCH_PARAMETER_MAX_FETCH_SIZE = "-maxFetchSize";

	/**
	 * Must be given together with -maxMessageId; runMinMaxMode treats both bounds as inclusive.
	 */
	private static final String BATCH_PARAMETER_MIN_MESSAGE_ID = "-minMessageId";

	private static final String BATCH_PARAMETER_MAX_MESSAGE_ID = "-maxMessageId";

	/**
	 * Optional. When present it takes precedence over both the range mode and the normal mode; see
	 * main.
	 */
	private static final String BATCH_PARAMETER_ADHOC_FILE_PATH = "-adhocFilePath";

	/**
	 * Optional. Its trimmed value replaces defaultWriteDirectory, but only in the two
	 * acknowledgement modes.
	 */
	private static final String BATCH_PARAMETER_WRITE_DIRECTORY = "-writeDir";

	// Application Dependent variables declared static since they are required
	// during instantiation
	// and are used in the main program

	private static String clientKeyValue = null;

	/**
	 * Shared factory that supplies both the outgoing and the incoming message service in
	 * initPoster.
	 */
	private static MessageConnectionFactory mcfInstance = MessageConnectionFactory
			.getInstance();

	/**
	 * Loaded once in the static block before main runs, so every instance reads the same client
	 * settings.
	 */
	private static Map genericMessagePosterClients = null;

	private static Map messagingModes = null;

	private static Map messageIdTypes = null;

	// Default fetchSize used if one is not set via runtime parameter
	private static final Integer DEFAULT_FETCH_SIZE = new Integer(500);

	/**
	 * Base of the tree where replies that could not be stored are kept. Both writeMessage and
	 * processErroredMessages use <base>/<clientKey>/out beneath it, so they must agree on this
	 * value.
	 */
	private String defaultWriteDirectory = "/net/host1.example/export2/home2.localhost/users/ftp/pub/GenericMessagePoster";

	/**
	 * The row currently being sent. processMessages sets it before each send, and the public
	 * callbacks and error handlers read and update it.
	 */
	private DTCCConfirmsMessageDataObject currentDataObject = null;

	/**
	 * Created in the constructor. It runs every select and update, and carries the row count and
	 * row limit that the batch loops set.
	 */
	private DataManager dataManager = null;

	/**
	 * Created in main only for the range and file modes, and only when the mode expects replies.
	 */
	private PollingManager pollingmanager = null;

	private MessageService outgoingMessageService = null;

	private MessageService incomingMessageService = null;

	/**
	 * Instance of the configured MESSAGE_ACTION_CLASS. It prepares outgoing rows, extracts ids
	 * from replies and post-processes incoming rows.
	 */
	private MessageActionHandle messageActionHandle = null;

	private String outgoingChannelName = null;

	private String incomingChannelName = null;

	/**
	 * Resolved mode value. The strings OUTGOING_WITH_ACK and OUTGOING_WITH_INCOMING turn on reply
	 * handling; any other accepted value only sends.
	 */
	private String messagingModeValue = null;

	/**
	 * Stays null unless the mode expects replies, because only that branch of initPoster reads it.
	 */
	private String messageIDTypeValue = null;

	private String dbName = null;

	/**
	 * The TYPE_OF_MESSAGE setting split on commas. Each token goes into the SQL text exactly as
	 * written: "1,2" gives TypeOfMessage IN (1,2), and "1" gives TypeOfMessage =1.
	 */
	private List typeOfMessages = null;

	/**
	 * The one property map shared across rows. It is passed to the action handle, returned by
	 * generateMessageProperties, and cleared after each row whose status is written.
	 */
	private Map messageProperties = new HashMap();

	/**
	 * Seconds, from SLEEP_INTERVAL; runNormalMode multiplies it by 1000.
	 */
	private int sleepInterval = 0;

	private String replyToQ = null;

	private String replyToQMgr = null;

	private String applicationId = null;

	// either STRING or OBJECT
	private String messageContentType = "STRING";

	/**
	 * Starts at construction time and is refreshed after each reply that onMessage handles.
	 */
	private long lastUpdatedTime = System.currentTimeMillis();

	static {

		// register the class with the OTCLogManager
		// NOTE: developers MUST use OTCLogManager.info(CLASS,
		// theirStringToLog) etc, from
		// this point onwards! Note that CLASS is a static variable!
		OTCLogManager.registerClass(CLASS);

		// The arguments are registered at class load, so they exist before main calls
		// CommandLine.processArguments.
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

		CommandLine.addArgument(BATCH_PARAMETER_MAX_MESSAGE_ID,
				"Parameter specifying higher limit on message id", false, true);

		CommandLine.addArgument(BATCH_PARAMETER_MIN_MESSAGE_ID,
				"Parameter specifying lower limit on message id", false, true);

		CommandLine
				.addArgument(
						BATCH_PARAMETER_ADHOC_FILE_PATH,
						"Parameter specifying file containg all message ids to be run",
						false, true);

		CommandLine.addArgument(BATCH_PARAMETER_WRITE_DIRECTORY,
				"Parameter overriding the default write directory", false,
				true);

		// All three preference maps are loaded at class load; initPoster reads them through the
		// static fields.
		genericMessagePosterClients = PreferencesReader
				.loadProperties(ROOT_NODE_GENERIC_POSTER_CLIENTS);

		messagingModes = PreferencesReader.loadProperties(ROOT_NODE_MESSAGING_MODES);

		messageIdTypes = PreferencesReader.loadProperties(ROOT_NODE_MESSAGE_ID_TYPES);
	}

	public static void main(String[] args) {
		String sessionID = null;
		boolean exitWithError = false;
		DTCCConfirmsPoster poster = null;
		try {
			// Parses the arguments against those registered in the static block.
			CommandLine.processArguments(args);

			CommandLineArgument clientKeyArg = CommandLine
					.getArgument(BATCH_PARAMETER_CLIENT_KEY);
			// Stored in the static field before the constructor runs, because initPoster looks the
			// client up by this key.
			clientKeyValue = clientKeyArg.getArgumentValue();

			if (clientKeyValue != null) {

				CommandLineArgument fetchSizeArg = CommandLine
						.getArgument(BATCH_PARAMETER_MAX_FETCH_SIZE);
				// Falls back to 500 when the argument or its value is absent; for example,
				// -maxFetchSize 200 gives 200.
				Integer fetchSize = (fetchSizeArg == null || fetchSizeArg
						.getArgumentValue() == null) ? DEFAULT_FETCH_SIZE
						: new Integer(fetchSizeArg.getArgumentValue());

				// The session is opened before the poster is built. endRequest and logout run only
				// on the paths that reach the end of this block.
				sessionID = SessionManager
						.login("Operator (Batch jobs)");
				SessionManager.setApplicationName("DTCCConfirmsPoster");
				OTCLogManager.info(CLASS, new StringBuffer(
						"Operator (Batch jobs) logged in. SessionID = ").append(
						sessionID).toString());
				SessionManager.startRequest(sessionID);

				OTCLogManager.info(CLASS, "DTCCConfirmsPoster Launched");

				// Construction runs initPoster, which opens the services and, in the
				// acknowledgement modes, replays saved replies before any sending starts.
				poster = new DTCCConfirmsPoster();

				CommandLineArgument adhocFileArg = CommandLine
						.getArgument(BATCH_PARAMETER_ADHOC_FILE_PATH);

				// Mode choice: a file path takes precedence. Otherwise both range bounds give
				// range mode, neither bound gives the endless normal loop, and exactly one bound
				// is an error.
				if (adhocFileArg == null) {

					CommandLineArgument minMessageIdArg = CommandLine
							.getArgument(BATCH_PARAMETER_MIN_MESSAGE_ID);
					CommandLineArgument maxMessageIdArg = CommandLine
							.getArgument(BATCH_PARAMETER_MAX_MESSAGE_ID);

					// Normal mode keeps polling until runNormalMode returns false or the process
					// is ended.
					if (minMessageIdArg == null && maxMessageIdArg == null) {
						exitWithError = !poster
								.runNormalMode(fetchSize);
					} else if (minMessageIdArg == null
							|| maxMessageIdArg == null) {
						OTCLogManager
								.error(
										CLASS,
										"Both -maxMessageId and -minMessageId need to be specified if either one is specified");
						exitWithError = true;
						// Returning still runs the finally block, which closes the services and
						// exits with status 1.
						return;
					} else {
						// In the two reply modes, a PollingManager is created for this poster and
						// waitForTimeout is called before sending; normal mode does not do this.
						if (poster.messagingModeValue
								.equals("OUTGOING_WITH_ACK")
								|| poster.messagingModeValue
										.equals("OUTGOING_WITH_INCOMING")) {
							poster.pollingmanager = new PollingManager(poster,
									false);
							poster.pollingmanager.waitForTimeout();
						}

						// The bounds are parsed with new Integer, so a non-numeric bound throws
						// and reaches the Throwable catch.
						exitWithError = !poster.runMinMaxMode(
								new Integer(minMessageIdArg.getArgumentValue()),
								new Integer(maxMessageIdArg.getArgumentValue()),
								fetchSize);
					}
				} else {
					// Same reply-mode setup as in the range branch, done before the file is read.
					if (poster.messagingModeValue
							.equals("OUTGOING_WITH_ACK")
							|| poster.messagingModeValue
									.equals("OUTGOING_WITH_INCOMING")) {
						poster.pollingmanager = new PollingManager(poster,
								false);
						poster.pollingmanager.waitForTimeout();
					}

					// The file path is passed on as given; a missing file is logged in
					// runAdhocMode and rethrown.
					exitWithError = !poster.runAdhocMode(adhocFileArg.getArgumentValue(), fetchSize);

				}
				SessionManager.endRequest(sessionID);
				SessionManager.logout(sessionID);

			} else {
				OTCLogManager
						.error(CLASS,
								"-clientKey is a mandatory command line parameter. Please specify value");

				exitWithError = true;

			}

		} catch (Throwable e) {
			// Any failure is logged and becomes exit status 1, including runtime exceptions such
			// as a NumberFormatException from parsing.
			OTCLogManager.error(CLASS, e.getMessage(), e);
			exitWithError = true;

		} finally {
			// poster is null when construction failed, so nothing is closed in that case;
			// otherwise both services are closed whatever the outcome.
			if (poster != null) {
				if (poster.outgoingMessageService != null) {
					poster.outgoingMessageService.close();
				}
				if (poster.incomingMessageService != null) {
					poster.incomingMessageService.close();
				}
			}

			// The exit status is 1 on every error path and 0 otherwise. System.exit also stops any
			// threads still running in the JVM.
			if (exitWithError) {
				OTCLogManager
						.info(CLASS, "DTCCConfirmsPoster completed with ERRORS.");
				System.exit(1);
			} else {
				OTCLogManager.info(CLASS, "DTCCConfirmsPoster completed.");
				System.exit(0);
			}

		}

	}

	/**
	 * Builds the data manager, then applies the client configuration. A database connection
	 * failure is logged and rethrown, so main exits with status 1 and nothing else is set up.
	 */
	public DTCCConfirmsPoster() throws DBConnectionFailedException,
			MessageClientException {

		try {

			this.dataManager = new DataManager();

			dataManager.setGenerateHistory(false);

			initPoster();

		} catch (DBConnectionFailedException dbExcp) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, dbExcp);
			throw dbExcp;

		}

	}

	/**
	 * Reads the client's settings in a fixed order: outgoing service, database, action class and
	 * mode, then reply setup, message types, sleep interval and the optional queue settings. Reply
	 * setup must come after dbName, messageActionHandle and messagingModeValue are set, because
	 * processErroredMessages replays replies through processIncomingMessage, which uses them. Each
	 * validation failure is logged and thrown as MessageClientException.
	 */
	private void initPoster() throws MessageClientException {

		OTCLogManager.info(CLASS, "Initializing DTCCConfirmsPoster");

		// An unknown client key ends construction with the exception built in the else branch.
		if (genericMessagePosterClients.containsKey(clientKeyValue)) {

			Map clientSettings = (Map) genericMessagePosterClients
					.get(clientKeyValue);

			try {

				this.outgoingChannelName = (String) clientSettings
						.get(ENTRY_KEY_OUTGOING_CHANNEL);

				// The outgoing service is obtained first; if the factory fails, the exception is
				// logged and rethrown before anything else is configured.
				this.outgoingMessageService = mcfInstance.getMessagingService(
						this, this.outgoingChannelName);

				OTCLogManager.info(CLASS, new StringBuffer(
						"OutgoingChannelName: ").append(
						this.outgoingChannelName).toString());

			} catch (MessageClientException msgExcp) {
				String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				throw msgExcp;

			}

			// A missing DATABASE, MESSAGE_ACTION_CLASS, TYPE_OF_MESSAGE or SLEEP_INTERVAL key
			// throws from lookupKeyValue.
			this.dbName = lookupKeyValue(clientSettings, ENTRY_KEY_DATABASE);
			OTCLogManager.info(CLASS, new StringBuffer("Database Name: ")
					.append(this.dbName).toString());

			String className = lookupKeyValue(clientSettings,
					ENTRY_KEY_MESSAGE_ACTION);

			this.messageActionHandle = getMessageActionClass(className);

			String messagingMode = (String) clientSettings
					.get(ENTRY_KEY_MESSAGE_MODE);

			OTCLogManager.info(CLASS, new StringBuffer("MessagingMode: ")
					.append(messagingMode).toString());

			// The configured mode is a key into the MessageModes node. The value found there, not
			// the key, is what the rest of the class compares.
			if (messagingModes.containsKey(messagingMode)) {

				this.messagingModeValue = (String) messagingModes
						.get(messagingMode);

				OTCLogManager.info(CLASS, new StringBuffer(
						"MessagingModeValue: ").append(this.messagingModeValue)
						.toString());

			} else {
				MessageClientException msgExcp = new MessageClientException(
						Level.SEVERE, null,
						new StringBuffer("Invalid Messaging Mode specified: ")
								.append(messagingMode).toString());
				String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				throw msgExcp;

			}

			// Only the reply-expecting modes get a write directory override, an incoming service,
			// an id type and the replay of saved replies.
			if (this.messagingModeValue.equals("OUTGOING_WITH_ACK")
					|| this.messagingModeValue
							.equals("OUTGOING_WITH_INCOMING")) {

				CommandLineArgument baseDirectoryArg = CommandLine
						.getArgument(BATCH_PARAMETER_WRITE_DIRECTORY);

				// The override applies only when the argument has a non-null value, and that value
				// is trimmed first.
				if (baseDirectoryArg != null
						&& baseDirectoryArg.getArgumentValue() != null) {
					this.defaultWriteDirectory = baseDirectoryArg
							.getArgumentValue().trim();

				}

				this.incomingChannelName = (String) clientSettings
						.get(ENTRY_KEY_INCOMING_CHANNEL);

				this.incomingMessageService = mcfInstance.getMessagingService(
						this, this.incomingChannelName);

				OTCLogManager.info(CLASS, new StringBuffer(
						"IncomingChannelName: ").append(
						this.incomingChannelName).toString());

				this.messageIDTypeValue = (String) clientSettings
						.get(ENTRY_KEY_MESSAGE_ID_TYPE);

				// The id type must be a key of the MessageIdTypes node; a value not found there is
				// rejected.
				if (!messageIdTypes.containsKey(this.messageIDTypeValue)) {

					MessageClientException msgExcp = new MessageClientException(
							Level.SEVERE, null,
							new StringBuffer(
									"Invalid Message Id Type specified: ")
									.append(messagingMode).toString());
					String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, msgExcp);
					throw msgExcp;

				}

				// reprocess messages written to disk by earlier failed runs
				processErroredMessages();

			}

			// The list starts empty. If the setting's value is null it stays empty, and the later
			// get(0) in query building throws IndexOutOfBoundsException.
			this.typeOfMessages = new ArrayList();

			String typeOfMessagesStr = lookupKeyValue(clientSettings,
					ENTRY_KEY_TYPE_OF_MESSAGE);

			if (typeOfMessagesStr != null) {

				StringTokenizer tokenizer = new StringTokenizer(
						typeOfMessagesStr, ",");

				while (tokenizer.hasMoreTokens()) {
					this.typeOfMessages.add(tokenizer.nextToken());

				}

			}

			// Parsed as whole seconds. A non-numeric value throws NumberFormatException, which is
			// not a MessageClientException, so it passes straight out of the constructor to main.
			this.sleepInterval = Integer
					.parseInt(lookupKeyValue(clientSettings,
							ENTRY_KEY_SLEEP_INTERVAL));

			OTCLogManager.info(
					CLASS,
					new StringBuffer("SleepInterval: ").append(
							this.sleepInterval).toString());

			// The three reply-to settings are optional and independent here; processMessages
			// decides which send variant they allow.
			if (clientSettings.containsKey(ENTRY_KEY_REPLY_TO_QUEUE_NAME)) {
				this.replyToQ = (String) clientSettings
						.get(ENTRY_KEY_REPLY_TO_QUEUE_NAME);

				OTCLogManager.info(CLASS, new StringBuffer("ReplyToQ: ")
						.append(this.replyToQ).toString());

			}

			if (clientSettings.containsKey(ENTRY_KEY_REPLY_TO_QUEUE_MGR_NAME)) {
				this.replyToQMgr = (String) clientSettings
						.get(ENTRY_KEY_REPLY_TO_QUEUE_MGR_NAME);
				OTCLogManager.info(CLASS, new StringBuffer("ReplyToQMgr: ")
						.append(this.replyToQMgr).toString());
			}

			if (clientSettings.containsKey(ENTRY_KEY_APPLICATION_ID)) {

				this.applicationId = (String) clientSettings
						.get(ENTRY_KEY_APPLICATION_ID);

				OTCLogManager.info(CLASS, new StringBuffer("ApplicationId: ")
						.append(this.applicationId).toString());

			}

			// When the key is absent the default STRING stays. Any value other than STRING or
			// OBJECT is rejected.
			if (clientSettings.containsKey(ENTRY_KEY_MESSAGE_CONTENT_TYPE)) {
				this.messageContentType = (String) clientSettings
						.get(ENTRY_KEY_MESSAGE_CONTENT_TYPE);

				if (!this.messageContentType.equals("STRING")
						&& !this.messageContentType
								.equals("OBJECT")) {

					MessageClientException msgExcp = new MessageClientException(
							Level.SEVERE, null,
							"Invalid value in Client Config for : "
									+ ENTRY_KEY_MESSAGE_CONTENT_TYPE);

					String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, msgExcp);
					throw msgExcp;

				}
			}

			OTCLogManager.info(CLASS, "Initializing DTCCConfirmsPoster Complete");

		} else {

			MessageClientException msgExcp = new MessageClientException(
					Level.SEVERE, null, new StringBuffer(
							"Specify client configuration in OasysPreferences for: ")
							.append(clientKeyValue).toString());
			String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, msgExcp);
			throw msgExcp;
		}

	}

	/**
	 * Returns the value for a mandatory key, or logs and throws when the key is absent. A key that
	 * is present with a null value returns null.
	 */
	private String lookupKeyValue(Map map, String key)
			throws MessageClientException {
		String strValue = null;
		if (map.containsKey(key)) {
			strValue = (String) map.get(key);
		} else {
			MessageClientException msgExcp = new MessageClientException(
					Level.SEVERE, null,
					new StringBuffer("Mandatory key Missing in Client Config: ")
							.append(key).toString());
			String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, msgExcp);
			throw msgExcp;
		}
		return strValue;

	}

	/**
	 * Loads the named class by reflection and creates it with its no-argument constructor. Load
	 * and creation failures are thrown as MessageClientException, and the finally block rejects
	 * any object that is not a MessageActionHandle.
	 */
	private MessageActionHandle getMessageActionClass(String className)
			throws MessageClientException {
		MessageActionHandle actionHandler = null;
		try {

			Object actionObject = Class.forName(className).newInstance();

			if (actionObject instanceof MessageActionHandle) {
				actionHandler = (MessageActionHandle) actionObject;
			}

		} catch (IllegalAccessException e) {
			MessageClientException msgExcp = new MessageClientException(
					Level.SEVERE, e,
					"Unable to instantiate action class: MESSAGE_ACTION_CLASS");

			String errMsg = new StringBuffer(
					"There were problems obtaining a message action class :")
					.append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, msgExcp);
			throw msgExcp;

		} catch (InstantiationException e) {
			MessageClientException msgExcp = new MessageClientException(
					Level.SEVERE, e,
					"Unable to instantiate action class: MESSAGE_ACTION_CLASS");

			String errMsg = new StringBuffer(
					"There were problems obtaining a message action class :")
					.append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, msgExcp);

			throw msgExcp;

		} catch (ClassNotFoundException e) {

			MessageClientException msgExcp = new MessageClientException(
					Level.SEVERE, e,
					"Unable to instantiate action class: MESSAGE_ACTION_CLASS");

			String errMsg = new StringBuffer(
					"There were problems obtaining a message action class :")
					.append(e.getMessage()).toString();
			OTCLogManager.error(CLASS, errMsg, msgExcp);

			throw msgExcp;

		}

		finally {
			if (actionHandler == null) {
				MessageClientException msgExcp = new MessageClientException(
						Level.SEVERE, null,
						"Message Action nclass not an instance of MessageActionHandle ");
				String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				throw msgExcp;

			}
		}

		return actionHandler;

	}

	/**
	 * Reads one MessageID per non-blank line, then sends the ids in slices of at most fetchSize
	 * through setupAdhocProcessing, stopping after the first slice that returns false. For
	 * example, 1200 ids with fetchSize 500 give the slices [0,500), [500,1000) and [1000,1200).
	 */
	private boolean runAdhocMode(String adhocFilePath, Integer fetchSize)
			throws Exception {
		DTCCConfirmsMessageDataObject dataObj = new DTCCConfirmsMessageDataObject();

		DTCCConfirmsMessageQuery query = createCommonQuery(dataObj.getTableName());

		List messageIDList = new ArrayList();

		try {

			File messageIDFile = new File(adhocFilePath);

			FileReader messageIDReader = new FileReader(messageIDFile);

			LineNumberReader lineReader = new LineNumberReader(messageIDReader);

			String currentLine = null;

			int counter = 0;

			do {
				currentLine = lineReader.readLine();

				// Blank and whitespace-only lines are skipped. Kept lines are trimmed and echoed
				// with a running count.
				if (currentLine != null && currentLine.trim().length() > 0) {

					messageIDList.add(currentLine.trim());

					System.out.println(new StringBuffer("Line :").append(
							++counter).append(" Value :").append(
							currentLine.trim()).toString());

				}

			} while (currentLine != null);

			lineReader.close();

		} catch (FileNotFoundException e) {

			// A missing file is logged and rethrown, which ends the run with status 1.
			String errMsg = new StringBuffer(
					"Unable to find the file specified in runtime parameters :")
					.append(adhocFilePath).toString();
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;

		}

		boolean processResult = true;

		// The header is captured once, so each slice's query starts from the same base text even
		// though setupAdhocProcessing overwrites the query.
		String queryHeader = query.getQuery();

		// A list no longer than fetchSize goes through in one query; for example, exactly 500 ids
		// with fetchSize 500 take the else branch.
		if (messageIDList.size() > fetchSize.intValue()) {

			int currentRowCount = 0;

			while (processResult && currentRowCount < messageIDList.size()) {

				List currentmessageIDList = null;

				// A slice ends at currentRowCount+fetchSize only when that is strictly below the
				// list size. Otherwise it runs to the end of the list, so the last slice may be
				// shorter.
				if (currentRowCount + fetchSize.intValue() < messageIDList
						.size()) {

					currentmessageIDList = messageIDList.subList(
							currentRowCount, currentRowCount
									+ fetchSize.intValue());

				}

				else {

					currentmessageIDList = messageIDList.subList(
							currentRowCount, messageIDList.size());

				}

				processResult = setupAdhocProcessing(query, queryHeader,
						currentmessageIDList);

				// The clamp keeps currentRowCount at the list size, so the loop condition fails
				// cleanly after the last slice.
				currentRowCount = currentRowCount + fetchSize.intValue();

				if (currentRowCount > messageIDList.size()) {
					currentRowCount = messageIDList.size();
				}

			}

		} else {

			processResult = setupAdhocProcessing(query, queryHeader,
					messageIDList);

		}
		return processResult;
	}

	/**
	 * Appends an IN list of the given ids to the base query and runs it. Each id passes through
	 * Long.parseLong, so only its numeric form reaches the SQL, and a non-numeric line throws
	 * NumberFormatException out to main. For example, ids "7" and "9" append " and MessageID IN
	 * (7,9) order by MessageID asc".
	 */
	private boolean setupAdhocProcessing(DTCCConfirmsMessageQuery query,
			String queryHeader, List messageIDList) throws Exception {
		boolean processResult = true;
		StringBuffer queryBuffer = new StringBuffer(200);

		queryBuffer.append(queryHeader);

		queryBuffer.append(" and MessageID IN (");

		Iterator messageIDIter = messageIDList.iterator();

		while (messageIDIter.hasNext()) {
			queryBuffer.append(Long.parseLong((String) messageIDIter.next()));

			if (messageIDIter.hasNext()) {
				queryBuffer.append(",");
			} else {
				queryBuffer.append(")");
			}
		}

		queryBuffer.append(" order by MessageID asc");

		// The same query object is reused for every slice; setQuery replaces its text each time.
		query.setQuery(queryBuffer.toString());

		processResult = processMessages(query);

		return processResult;
	}

	/**
	 * Counts the matching rows between the inclusive bounds, then repeats one query, ordered by
	 * MessageID, in batches of fetchSize. Rows that processMessages moves to POSTED no longer
	 * match the PENDING/FAILED filter, so repeating the same query reaches the following rows.
	 */
	private boolean runMinMaxMode(Integer minMessageId, Integer maxMessageId,
			Integer fetchSize) throws Exception{

		boolean processResult = true;

		StringBuffer additonalWhereClause = new StringBuffer(100);

		additonalWhereClause.append(" and MessageID >=").append(minMessageId);

		additonalWhereClause.append(" and MessageID <=").append(maxMessageId);

		// The count uses the same bounds as the select below, so both see the same set of rows.
		int totalRowCount = getTotalCount(additonalWhereClause.toString());

		DTCCConfirmsMessageDataObject dataObj = new DTCCConfirmsMessageDataObject();

		DTCCConfirmsMessageQuery query = createCommonQuery(dataObj
				.getTableName());

		StringBuffer queryBuffer = new StringBuffer(200);

		queryBuffer.append(query.getQuery());

		queryBuffer.append(" and MessageID >=").append(minMessageId);

		queryBuffer.append(" and MessageID <=").append(maxMessageId);

		queryBuffer.append(" order by MessageID asc");

		query.setQuery(queryBuffer.toString());

		// Example: with 1200 rows and fetchSize 500, the loop runs with currentRowCount at 0, 500
		// and 1000. setRowLimit(true) is called on the first two passes, where rows remain after
		// the batch.
		if (totalRowCount > fetchSize.intValue()) {

			// This would ensure that the fetch is limited to row count set by
			// Rowcount
			dataManager.setRowCount(fetchSize);

			int currentRowCount = 0;

			while (processResult && currentRowCount < totalRowCount) {

				if (currentRowCount + fetchSize.intValue() < totalRowCount) {
					dataManager.setRowLimit(true);
				}

				processResult = processMessages(query);

				currentRowCount = currentRowCount + fetchSize.intValue();

				if (currentRowCount > totalRowCount) {
					currentRowCount = totalRowCount;
				}

			}

		} else {

			processResult = processMessages(query);

		}

		return processResult;

	}


	/**
	 * Each pass recounts the matching rows, sends them in batches when there are any, and
	 * otherwise sleeps sleepInterval seconds. The loop ends when the sleep is interrupted, when an
	 * exception propagates, or when a handler ends the process.
	 */
	private boolean runNormalMode(Integer fetchSize) throws Exception {

		boolean processResult = true;

		while (processResult) {

			// Passing null adds no extra filter, so every PENDING or FAILED row of the configured
			// message types is counted.
			int totalRowCount = getTotalCount(null);

			if (totalRowCount > 0) {

				DTCCConfirmsMessageDataObject dataObj = new DTCCConfirmsMessageDataObject();

				DTCCConfirmsMessageQuery query = createCommonQuery(dataObj
						.getTableName());

				StringBuffer queryBuffer = new StringBuffer(200);

				queryBuffer.append(query.getQuery());

				queryBuffer.append(" order by MessageID asc");

				query.setQuery(queryBuffer.toString());

				// The row count and row limit are set again on every outer pass, because each pass
				// can find a different number of rows.
				if (totalRowCount > fetchSize.intValue()) {

					// This would ensure that the fetch is limited to row count
					// set by Rowcount
					dataManager.setRowCount(fetchSize);

					int currentRowCount = 0;

					while (processResult && currentRowCount < totalRowCount) {

						if (currentRowCount + fetchSize.intValue() < totalRowCount) {

							dataManager.setRowLimit(true);

						}

						processResult = processMessages(query);

						currentRowCount = currentRowCount
								+ fetchSize.intValue();

						if (currentRowCount > totalRowCount) {
							currentRowCount = totalRowCount;
						}
					}

				} else {
					// If totalRowCount is not larger than the fetchSize, the
					// fetch is limited to totalRowCount
					dataManager.setRowCount(totalRowCount);
					dataManager.setRowLimit(true);
					processResult = processMessages(query);

				}
			} else {

				try {
					// Seconds become milliseconds through int arithmetic, so 30 gives 30000. A
					// value above 2147483 overflows to a negative number, which Thread.sleep
					// rejects with IllegalArgumentException.
					Thread.sleep(this.sleepInterval * 1000);
				} catch (InterruptedException ie) {
					OTCLogManager
							.error(
									CLASS,
									"Unable to execute Thread.currentThread().sleep() in the normalRunLoop",
									ie);

					// An interruption ends the loop with false, which main reports as an error
					// exit.
					processResult = false;
				}

			}

		}

		return processResult;
	}

	/**
	 * Runs the query and reads each row's id, outgoing status, description and XML by column
	 * positions 1 to 4, which must match the select list from createCommonQuery. It then sends the
	 * rows one by one and writes each new status back as a delta update. A MessageClientException
	 * marks the row FAILED and processing continues; SQL generation and database errors are
	 * rethrown and end the run.
	 */
	private boolean processMessages(DTCCConfirmsMessageQuery query)
			throws Exception {

		OTCCollection queryResults = new OTCCollection();

		try {

			ResultSet rs = dataManager.executePreparedQuery(query.getQuery(),
					null, null);

			while (rs.next()) {
				DTCCConfirmsMessageDataObject dataObject = new DTCCConfirmsMessageDataObject();
				dataObject.setMessageID(new Integer(rs.getInt(1)));
				// getEnumValue maps the stored int back to a status constant.
				// EnumerationOutOfBoundsException is not caught here, so it passes out through
				// throws Exception.
				dataObject
						.setOutgoingStatus((GenericMessageStatusEnumeration) GenericMessageStatusEnumeration.UNDEFINED
								.getEnumValue(rs.getInt(2)));
				dataObject.setOutgoingStatusDesc(rs.getString(3));
				dataObject.setOutgoingXmlMessage(rs.getString(4));
				queryResults.add(dataObject);
			}
			// All rows are read into memory and the result set is closed before any message is
			// sent.
			rs.close();

		} catch (ExecuteFailedException e) {
			String errMsg = "Unable to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		}

		catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		}

		// Created only to get the table name used when qualifying the generated SQL.
		DTCCConfirmsMessageDataObject o = new DTCCConfirmsMessageDataObject();

		String tableName = o.getTableName();

		boolean result = true;

		Iterator dataIter = queryResults.iterator();

		while (result && dataIter.hasNext()) {

			boolean updateFlag = true;

			// Set before the send, so generateXMLMessage, generateObjectMessage and the error
			// handlers work on this row.
			currentDataObject = (DTCCConfirmsMessageDataObject) dataIter.next();

			// The clone is the before-image that DeltaFactory compares with the modified object to
			// build the update.
			DTCCConfirmsMessageDataObject oldObject = (DTCCConfirmsMessageDataObject) currentDataObject
					.clone();

			String providerMessageID = null;

			try {

				// The action handle gets the row, the shared property map and the mode settings
				// before the send. A MessageClientException it throws is handled like a send
				// failure.
				messageActionHandle.processOutgoingMessages(
						this.outgoingMessageService,
						this.currentDataObject,
						this.messageProperties,
						this.messagingModeValue,
						this.messageIDTypeValue,
						clientKeyValue);

				// STRING content chooses a send variant from what is configured: queue, manager
				// and application id; queue and manager; no incoming service; or else the incoming
				// service's active destination.
				if (this.messageContentType.equals("STRING")) {

					if (this.replyToQ != null && this.replyToQMgr != null
							&& this.applicationId != null) {

						OTCLogManager.info(CLASS, new StringBuffer(
								"outgoingMessageService.sendMessage : ").append(
								this.replyToQ).append(":").append(
								this.replyToQMgr).append(":").append(
								this.applicationId).toString());
						// The returned provider message id is stored on the row below; OBJECT
						// sends leave it null.
						providerMessageID = this.outgoingMessageService
								.sendMessage(this.replyToQ, this.replyToQMgr,
										this.applicationId);

					} else if (this.replyToQ != null && this.replyToQMgr != null) {

						OTCLogManager.info(CLASS, new StringBuffer(
								"outgoingMessageService.sendMessage : ").append(
								this.replyToQ).append(":").append(
								this.replyToQMgr).toString());
						providerMessageID = this.outgoingMessageService
								.sendMessage(this.replyToQ, this.replyToQMgr);

					} else if (this.incomingMessageService == null) {
						OTCLogManager
								.info(CLASS,
										"outgoingMessageService.sendMessage");

						providerMessageID = this.outgoingMessageService
								.sendMessage();
					} else {
						OTCLogManager
								.info(CLASS,
										"outgoingMessageService.sendMessage(Destination)");
						Destination incomingDestination = this.incomingMessageService
								.getActiveDestination();
						providerMessageID = this.outgoingMessageService
								.sendMessage(incomingDestination);
					}

				} else {
					OTCLogManager.info(CLASS,
							"outgoingMessageService.sendObjectMessage");
					this.outgoingMessageService.sendObjectMessage();
				}

				// A PENDING row becomes POSTED. A FAILED row becomes POSTED with a note, unless
				// its messaging or validation error flag is set, in which case it is not written.
				if (this.currentDataObject.getOutgoingStatus().getValue() == GenericMessageStatusEnumeration.PENDING
						.getValue()) {
					this.currentDataObject
							.setOutgoingStatus(GenericMessageStatusEnumeration.POSTED);
				} else {
					if (this.currentDataObject.isMessageError()
							|| this.currentDataObject.isValidationError()) {
						updateFlag = false;
					} else {
						this.currentDataObject
								.setOutgoingStatusDesc("Processed Successfully after an error");
						this.currentDataObject
								.setOutgoingStatus(GenericMessageStatusEnumeration.POSTED);
					}
				}

			} catch (MessageClientException msgExcp) {

				String errMsg = new StringBuffer("Unable to send message.")
						.append(msgExcp.getDetails()).toString();
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				// The description is cut to 255 characters; a 300-character message keeps its
				// first 255.
				this.currentDataObject
						.setOutgoingStatusDesc(errMsg.length() > 255 ? errMsg
								.substring(0, 255) : errMsg);

				this.currentDataObject
						.setOutgoingStatus(GenericMessageStatusEnumeration.FAILED);

			}

			if (updateFlag) {

				// Cleared only after a row is written, so the next written row starts with an
				// empty map.
				if (this.messageProperties != null) {
					this.messageProperties.clear();
				}
				Timestamp currentTime = new Timestamp(System.currentTimeMillis());
				currentDataObject.setValue(
						DTCCConfirmsMessageComponents.OUTGOING_MESSAGE_PROVIDER_I_D,
						providerMessageID);
				currentDataObject.setOutgoingTimestamp(currentTime);
				currentDataObject.setLastModifiedTimestamp(currentTime);

				DeltaFactory deltaFactory = new DeltaFactory(oldObject,
						currentDataObject);

				OTCCollection deltaCollection = null;

				String sqlStatement = null;

				try {

					deltaCollection = deltaFactory.generateDelta();

					sqlStatement = SQLFactory
							.generateSQLStatement(deltaCollection);

					// Replaces the table name, together with any existing "name.." prefix, by
					// "<dbName>..<table>". For example, with dbName db and table T, both "x..T"
					// and "T" become "db..T".
					sqlStatement = sqlStatement.replaceAll("(\\w+\\.\\.)?" + tableName, this.dbName + ".." + tableName);

					System.err.println(sqlStatement);

					// An ExecuteFailedException from this call is not caught here and passes out
					// through throws Exception.
					dataManager.executeUpdateQuery(sqlStatement, null, null);

				} catch (SQLGenerationException e1) {

					String errMsg = new StringBuffer(
							"SQLGenerationException caught in DataManager.put ")
							.append(e1.getMessage()).toString();

					// Wrapped so that both SQL building failures reach the caller as
					// PutFailedException and end the run.
					PutFailedException e = new PutFailedException(e1, errMsg);

					throw e;
				} catch (ClassMismatchException e2) {

					String errMsg = new StringBuffer(
							"ClassMismatchException caught in DataManager.put ")
							.append(e2.getMessage()).toString();

					PutFailedException e = new PutFailedException(e2, errMsg);

					throw e;
				}

				catch (DBConnectionFailedException e) {
					String errMsg = "There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, e);

					throw e;

				}

			}

			if (this.currentDataObject.isMessageError()) {
				result = true;
			}

		}

		return result;

	}

	/**
	 * This method method should be used to generate a XML Message for text
	 * messages
	 * 
	 * @return String The message which should be sent
	 */
	public String generateXMLMessage() {
		// Returns the stored XML of the row processMessages is currently sending, or null before
		// the first row is set.
		String xmlString = null;
		if (this.currentDataObject != null) {
			xmlString = this.currentDataObject.getOutgoingXmlMessage();
		}

		return xmlString;

	}

	/**
	 * This method method should be used to generate an Object Message
	 * 
	 * @return Serializable The message which should be sent
	 */
	public Serializable generateObjectMessage() {
		Serializable objectMessage = null;
		if (this.currentDataObject != null) {
			// Object messages are built by the action handle from the row's stored XML, so both
			// content types start from the same column.
			objectMessage = messageActionHandle
					.convertToObjectMessage(this.currentDataObject
							.getOutgoingXmlMessage());
		}

		return objectMessage;
	}

	/**
	 * This method is used to determine whether the message should be validated
	 * before it is sent
	 * 
	 * @return boolean Should the message be validated
	 */
	public boolean isValidating() {
		// Delegates to the action handle, so whether messages are validated is decided by the
		// configured class.
		return messageActionHandle.isValidating();
	}

	/**
	 * This method is used to handle any errors that arise when validating the
	 * messages.
	 * 
	 * @param excp
	 *            Exception (Any class which extends Exception)
	 */

	public void handleValidationError(Exception excp) {
		// Logs the error and, unless the current row is already POSTED, records it as FAILED with
		// its validation flag set and writes that change. It then closes both services and ends
		// the process with status 1. Database errors here are only logged, because the exit
		// follows in every case.
		String errMsg = new StringBuffer("Error while validating XML: ")
				.append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);
		// A row that is already POSTED, or that has no status, is not rewritten.
		if (this.currentDataObject != null
				&& this.currentDataObject.getOutgoingStatus() != null
				&& this.currentDataObject.getOutgoingStatus().getValue() != GenericMessageStatusEnumeration.POSTED
						.getValue()) {
			DTCCConfirmsMessageDataObject oldObject = (DTCCConfirmsMessageDataObject) this.currentDataObject
					.clone();

			// The description is cut to 255 characters, as in processMessages.
			this.currentDataObject.setOutgoingStatusDesc(errMsg.length() > 255 ? errMsg
					.substring(0, 255)
					: errMsg);

			this.currentDataObject
					.setOutgoingStatus(GenericMessageStatusEnumeration.FAILED);

			this.currentDataObject.setOutgoingTimestamp(new Timestamp(System
					.currentTimeMillis()));

			// The flag is set on the in-memory object that processMessages checks when deciding
			// whether to rewrite a FAILED row.
			this.currentDataObject.setValidationError(true);

			DeltaFactory deltaFactory = new DeltaFactory(oldObject,
					this.currentDataObject);

			OTCCollection deltaCollection = null;

			String sqlStatement = null;

			try {

				deltaCollection = deltaFactory.generateDelta();

				sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);

				// Qualifies the table name with dbName in the same way as in processMessages.
				sqlStatement = sqlStatement.replaceAll("(\\w+\\.\\.)?" + oldObject.getTableName(), this.dbName + ".." +oldObject.getTableName());
				System.err.println(sqlStatement);

				dataManager.executeUpdateQuery(sqlStatement, null, null);

			} catch (SQLGenerationException e1) {

				errMsg = new StringBuffer(
						"SQLGenerationException caught in DataManager.put ")
						.append(e1.getMessage()).toString();

				OTCLogManager.error(CLASS, errMsg, e1);

			} catch (ClassMismatchException e2) {

				errMsg = new StringBuffer(
						"ClassMismatchException caught in DataManager.put ")
						.append(e2.getMessage()).toString();

				OTCLogManager.error(CLASS, errMsg, e2);

			}

			catch (ExecuteFailedException e) {
				errMsg = "Unable to update database.";

				OTCLogManager.error(CLASS, errMsg, e);

			}

			catch (DBConnectionFailedException e) {
				errMsg = "There were problems connecting to the database. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, e);

			}

		}

		if (outgoingMessageService != null) {
			outgoingMessageService.close();
		}

		if (incomingMessageService != null) {
			incomingMessageService.close();
		}

		OTCLogManager.info(CLASS, "GenericMessagePoster completed with VALIDATION ERRORS.");

		// Ends the JVM, so control never returns to the send that led here.
		System.exit(1);

	}

	/**
	 * This method method is used to handle any errors that are encountered
	 * while trying to put a message onto a queue or topic.
	 * 
	 * @param excp
	 *            Exception (Any class which extends Exception)
	 */
	public void handleMessagingError(Exception excp) {
		// Follows the same flow as handleValidationError but sets the messaging error flag. For a
		// JMSException it also logs the linked exception, which holds the provider-level cause.
		String errMsg = new StringBuffer(
				"Error related to messaging service: ").append(
                excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);

		if (excp instanceof JMSException) {

			OTCLogManager.error(CLASS, "Linked exception is:", ((JMSException) excp)
                    .getLinkedException());

		}

		if (this.currentDataObject != null
				&& this.currentDataObject.getOutgoingStatus() != null
				&& this.currentDataObject.getOutgoingStatus().getValue() != GenericMessageStatusEnumeration.POSTED
						.getValue()) {
			DTCCConfirmsMessageDataObject oldObject = (DTCCConfirmsMessageDataObject) this.currentDataObject
					.clone();

			this.currentDataObject.setOutgoingStatusDesc(errMsg.length() > 255 ? errMsg
					.substring(0, 255)
					: errMsg);

			this.currentDataObject
					.setOutgoingStatus(GenericMessageStatusEnumeration.FAILED);

			this.currentDataObject.setOutgoingTimestamp(new Timestamp(System
					.currentTimeMillis()));

			// Marks the row so that a later FAILED-to-POSTED rewrite in processMessages is skipped
			// for this object.
			this.currentDataObject.setMessageError(true);

			DeltaFactory deltaFactory = new DeltaFactory(oldObject,
					this.currentDataObject);

			OTCCollection deltaCollection = null;

			String sqlStatement = null;

			try {

				deltaCollection = deltaFactory.generateDelta();

				sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);

				sqlStatement = sqlStatement.replaceAll("(\\w+\\.\\.)?" + oldObject.getTableName(), this.dbName + ".." +oldObject.getTableName());
				System.err.println(sqlStatement);

				dataManager.executeUpdateQuery(sqlStatement, null, null);

			} catch (SQLGenerationException e1) {

				errMsg = new StringBuffer(
						"SQLGenerationException caught in DataManager.put ")
						.append(e1.getMessage()).toString();

				OTCLogManager.error(CLASS, errMsg, e1);

			} catch (ClassMismatchException e2) {

				errMsg = new StringBuffer(
						"ClassMismatchException caught in DataManager.put ")
						.append(e2.getMessage()).toString();

				OTCLogManager.error(CLASS, errMsg, e2);

			}

			catch (ExecuteFailedException e) {
				errMsg = "Unable to update database.";

				OTCLogManager.error(CLASS, errMsg, e);

			}

			catch (DBConnectionFailedException e) {
				errMsg = "There were problems connecting to the database. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, e);

			}

		}

		if (outgoingMessageService != null) {
			outgoingMessageService.close();
		}

		if (incomingMessageService != null) {
			incomingMessageService.close();
		}

		OTCLogManager.info(CLASS, "GenericMessagePoster completed with MESSAGING ERRORS.");

		// Ends the JVM with status 1 after both services are closed.
		System.exit(1);

	}

	/**
	 * Counts the rows of the table named DTCCConfirmsMessage in dbName, using the same type and
	 * status filter as createCommonQuery plus an optional clause. Returns 0 when no row comes
	 * back. For example, types "1,2" give "where  TypeOfMessage IN (1,2) and <status column> in
	 * (<PENDING>,<FAILED>) ".
	 */
	private int getTotalCount(String additonalWhereClause)
			throws Exception {
		int rowCount = 0;

		StringBuffer selectCountQueryBuffer = new StringBuffer(200);

		selectCountQueryBuffer.append(new StringBuffer("Select ").append(
				"COUNT(*) from ").append(this.dbName).append(
				"..DTCCConfirmsMessage where ").toString());

		// More than one type uses IN and exactly one uses =; an empty list throws
		// IndexOutOfBoundsException at get(0).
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
			selectCountQueryBuffer
					.append(" TypeOfMessage =")
					.append((String) typeOfMessages.get(0));
		}

		selectCountQueryBuffer.append(" and ").append(
				DTCCConfirmsMessageComponents.OUTGOING_STATUS.getColumnName())
				.append(" in (").append(GenericMessageStatusEnumeration.PENDING
						.getValue()).append(",").append(
						GenericMessageStatusEnumeration.FAILED.getValue())
				.append(") ");

		System.err.println(selectCountQueryBuffer.toString());

		// The clause is appended after the status filter, so it must begin with a space and "and",
		// as runMinMaxMode's clause does.
		if (additonalWhereClause != null) {
			selectCountQueryBuffer.append(additonalWhereClause);
		}

		try {

			ResultSet rs = dataManager.executeQuery(selectCountQueryBuffer
					.toString(), null, null);

			if (rs.next()) {
				rowCount = rs.getInt(1);
				System.out.println(new StringBuffer(
						"Number of rows matching selection critera =").append(rowCount).toString());
			}

			rs.close();

			return rowCount;

		} catch (ExecuteFailedException e) {
			String errMsg = "Execution related exception while trying to retrieve messages. ";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		}

		catch (DBConnectionFailedException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);
			throw e;
		} catch (SQLException e) {
			String errMsg = "There were problems connecting to the database. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, e);

			throw e;
		}

	}

	/**
	 * Builds the base select shared by all three run modes: id, outgoing status, description and
	 * XML, in that order, because processMessages reads them by position. The text ends after the
	 * status filter with a trailing space, so callers can append more conditions and an order by.
	 */
	private DTCCConfirmsMessageQuery createCommonQuery(String tableName) {

		DTCCConfirmsMessageQuery query = new DTCCConfirmsMessageQuery();

		query.setDatabase(this.dbName);

		StringBuffer queryBuffer = new StringBuffer(250);

		queryBuffer.append("Select ");

		queryBuffer
				.append(DTCCConfirmsMessageComponents.MESSAGE_I_D.getColumnName());
		queryBuffer.append(", ");
		queryBuffer
				.append(DTCCConfirmsMessageComponents.OUTGOING_STATUS
						.getColumnName());
		queryBuffer.append(", ");

		queryBuffer.append(DTCCConfirmsMessageComponents.OUTGOING_STATUS_DESC
				.getColumnName());
		queryBuffer.append(", ");

		queryBuffer
				.append(DTCCConfirmsMessageComponents.OUTGOING_XML_MESSAGE
						.getColumnName());

		queryBuffer.append(" from ");
		queryBuffer.append(this.dbName);
		queryBuffer.append("..");

		queryBuffer.append(tableName);

		queryBuffer.append(" where");

		// Same type-list rule as in getTotalCount: IN for several types and = for one.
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
			queryBuffer
					.append(" TypeOfMessage =")
					.append((String) typeOfMessages.get(0));
		}

		queryBuffer.append(" and OutgoingStatus IN (").append(GenericMessageStatusEnumeration.PENDING
						.getValue()).append(",").append(
						GenericMessageStatusEnumeration.FAILED.getValue())
				.append(") ");

		query.setQuery(queryBuffer.toString());
		System.err.println(queryBuffer.toString());

		return query;

	}

	// Handles a message received on the incoming channel
	public void onMessage(String xmlMessage) {

		// Trimmed before the id is extracted and before storage, so stored replies carry no
		// leading or trailing whitespace.
		xmlMessage = xmlMessage.trim();

		System.out.println(new StringBuffer("XML Message Received:").append(
                xmlMessage).toString());

		try {
			// The action handle extracts the id in the form that messageIDTypeValue names; for
			// type 1 it must be a numeric MessageID.
			Object messageID = this.messageActionHandle
					.getMessageIDForAcknowledgement(
							this.incomingMessageService,
							this.messageIDTypeValue, xmlMessage);

			System.out.println(new StringBuffer("Message ID Received:").append(
					messageID).toString());

			processIncomingMessage(messageID, xmlMessage);

			// Refreshed only after the reply was handled without a MessageClientException;
			// getLastUpdatedTime returns this value.
			this.lastUpdatedTime = System.currentTimeMillis();

		} catch (MessageClientException e) {
			// A failure to extract the id ends the process through processError without saving the
			// reply.
			processError("Unable to Retrieve messageID for Incoming message :",
					e);
		}

	}

	/**
	 * Looks up the row a reply belongs to and records the reply on it. In OUTGOING_WITH_ACK mode
	 * it becomes a received response status with the reply as description; in
	 * OUTGOING_WITH_INCOMING mode it becomes a received incoming status with the full reply XML
	 * and its length. If no row matches, the reply is only logged; database or update errors go to
	 * processErrorAndWrite, which saves the reply and exits.
	 */
	private void processIncomingMessage(Object messageID, String xmlMessage) {

		Timestamp currentTime = new Timestamp(System.currentTimeMillis());

		DTCCConfirmsMessageDataObject dataObj = new DTCCConfirmsMessageDataObject();

		DTCCConfirmsMessageQuery selectQuery = createSelectQuery(
				this.messageIDTypeValue, messageID, dataObj.getTableName());

		OTCCollection queryResults = new OTCCollection();

		try {

			ResultSet rs = dataManager.executePreparedQuery(selectQuery
					.getQuery(), null, null);

			// Columns 1 to 5 are read by position and must match the select list from
			// createSelectQuery.
			while (rs.next()) {
				DTCCConfirmsMessageDataObject dataObject = new DTCCConfirmsMessageDataObject();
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
			// An unknown stored status value is only logged; rows read before it are still used
			// below.
			OTCLogManager.error(CLASS, errMsg, e);

		}

		if (this.messagingModeValue.equals("OUTGOING_WITH_ACK")) {

			// Only the first matching row is updated, even when the lookup returns several.
			if (queryResults.iterator().hasNext()) {
				DTCCConfirmsMessageDataObject currentObject = (DTCCConfirmsMessageDataObject) queryResults
						.iterator().next();

				DTCCConfirmsMessageDataObject updatedObject = (DTCCConfirmsMessageDataObject) currentObject
						.clone();

				updatedObject
						.setResponseStatus(GenericMessageStatusEnumeration.RECEIVED);
				// The reply is cut to 255 characters for the description; a 1000-character reply
				// keeps its first 255.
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

					// The action handle sees the updated object before the delta is generated. If
					// it throws, the reply is saved and the process exits without an update.
					messageActionHandle.processIncomingMessage(this.incomingMessageService,
							updatedObject,
							this.messageProperties,
							this.messagingModeValue, clientKeyValue);

					deltaCollection = deltaFactory.generateDelta();

					sqlStatement = SQLFactory
							.generateSQLStatement(deltaCollection);

					// Every occurrence of the table name in the SQL is prefixed with "<dbName>..",
					// and the name is used as a regular expression in this replacement.
					sqlStatement = sqlStatement.replaceAll(currentObject
							.getTableName(), this.dbName + ".."
							+ currentObject.getTableName());

					System.err.println(sqlStatement);

					dataManager.executeUpdateQuery(sqlStatement, null, null);

				} catch (SQLGenerationException e1) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"SQLGenerationException caught in GenericMessagePoster.processIncomingMessage() ").append(
							e1.getMessage()).toString(), e1);
				} catch (ClassMismatchException e2) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"ClassMismatchException caught in GenericMessagePoster.processIncomingMessage() ").append(
							e2.getMessage()).toString(), e2);
				} catch (ExecuteFailedException e) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"Unable to update database.").append(
							e.getMessage()).toString(), e);

				} catch (DBConnectionFailedException e) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"There were problems connecting to the database. Please contact programming staff").append(
							e.getMessage()).toString(), e);

				} catch (MessageClientException e) {

					processErrorAndWrite(messageID, xmlMessage,
							new StringBuffer(
									"There were problems doing message preprocessing ")
									.append(e.getMessage()).toString(), e);
				}

			} else {
				// An unmatched reply is only logged at debug level and is not saved.
				OTCLogManager.debug(CLASS, new StringBuffer("Could not find matching record for MessageID:").append(messageID).append(",Type=").append(
						this.messageIDTypeValue).toString());
			}

		} else if (this.messagingModeValue
				.equals("OUTGOING_WITH_INCOMING")) {

			if (queryResults.iterator().hasNext()) {
				DTCCConfirmsMessageDataObject currentObject = (DTCCConfirmsMessageDataObject) queryResults
						.iterator().next();

				DTCCConfirmsMessageDataObject updatedObject = (DTCCConfirmsMessageDataObject) currentObject
						.clone();

				updatedObject
						.setIncomingStatus(GenericMessageStatusEnumeration.RECEIVED);
				updatedObject.setIncomingXmlMessage(xmlMessage);
				// Stores the length of the trimmed reply in characters.
				updatedObject.setIncomingXmlMessageSize(new Integer(xmlMessage
						.length()));
				updatedObject.setIncomingTimestamp(currentTime);
				updatedObject.setLastModified(currentTime);

				DeltaFactory deltaFactory = new DeltaFactory(currentObject,
						updatedObject);

				OTCCollection deltaCollection = null;

				String sqlStatement = null;

				try {
					messageActionHandle.processIncomingMessage(this.incomingMessageService,
							updatedObject,
							this.messageProperties,
							this.messagingModeValue, clientKeyValue);
					deltaCollection = deltaFactory.generateDelta();

					sqlStatement = SQLFactory
							.generateSQLStatement(deltaCollection);

					sqlStatement = sqlStatement.replaceAll(currentObject
							.getTableName(), this.dbName + ".."
							+ currentObject.getTableName());

					System.err.println(sqlStatement);

					dataManager.executeUpdateQuery(sqlStatement, null, null);

				} catch (SQLGenerationException e1) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"SQLGenerationException caught in GenericMessagePoster.processIncomingMessage() ").append(
							e1.getMessage()).toString(), e1);
				} catch (ClassMismatchException e2) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"ClassMismatchException caught in GenericMessagePoster.processIncomingMessage() ").append(
							e2.getMessage()).toString(), e2);
				} catch (ExecuteFailedException e) {

					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"Unable to update database.").append(
							e.getMessage()).toString(), e);

				} catch (DBConnectionFailedException e) {
					processErrorAndWrite(messageID, xmlMessage, new StringBuffer(
							"There were problems connecting to the database. Please contact programming staff").append(
							e.getMessage()).toString(), e);

				} catch (MessageClientException e) {
					processErrorAndWrite(messageID, xmlMessage, 
							new StringBuffer(
									"There were problems doing message preprocessing ")
									.append(e.getMessage()).toString(), e);
				}

			} else {
				OTCLogManager.debug(CLASS, new StringBuffer("Could not find matching record for MessageID:").append(messageID).append(",Type=").append(
				this.messageIDTypeValue).toString());
			}
		}

	}

	/**
	 * Logs the error and the reply, then saves the reply under the write directory so
	 * processErroredMessages can replay it on the next start. It closes both services and exits
	 * with status 1.
	 */
	private void processErrorAndWrite(Object messageID, String xmlMessage,
			String errMsg, Exception e) {
		OTCLogManager.error(CLASS, errMsg, e);

		OTCLogManager.error(CLASS, new StringBuffer("Attempting to write XML Message for MessageID:").append(messageID).append(", Message:").append(xmlMessage).toString());

		writeMessage(messageID, xmlMessage);

		if (this.outgoingMessageService != null) {
			this.outgoingMessageService.close();
		}
		if (this.incomingMessageService != null) {
			this.incomingMessageService.close();
		}

		OTCLogManager.info(CLASS, "GenericMessagePoster completed with ERRORS.");

		System.exit(1);

	}

	/**
	 * Returns, in milliseconds since the epoch, the construction time or the time of the last
	 * reply onMessage handled.
	 */
	public long getLastUpdatedTime() {

		return this.lastUpdatedTime;

	}

	/**
	 * Builds the lookup for one reply by id type: "1" matches MessageID as a number, while "2"
	 * matches OutgoingMessageProviderID and "3" matches OutgoingClassKey as quoted strings. Any
	 * other type adds no where clause. The selected columns are id, response status and
	 * description, and incoming status and description, in that order.
	 */
	private DTCCConfirmsMessageQuery createSelectQuery(
			String argMessageIDTypeValue, Object messageID, String tableName) {

		DTCCConfirmsMessageQuery query = new DTCCConfirmsMessageQuery();

		query.setDatabase(this.dbName);

		StringBuffer queryBuffer = new StringBuffer(250);

		queryBuffer.append("Select ");

		queryBuffer
				.append(DTCCConfirmsMessageComponents.MESSAGE_I_D.getColumnName());
		queryBuffer.append(", ");
		queryBuffer
				.append(DTCCConfirmsMessageComponents.RESPONSE_STATUS
						.getColumnName());
		queryBuffer.append(", ");

		queryBuffer.append(DTCCConfirmsMessageComponents.RESPONSE_STATUS_DESC
				.getColumnName());
		queryBuffer.append(", ");
		queryBuffer
				.append(DTCCConfirmsMessageComponents.INCOMING_STATUS
						.getColumnName());
		queryBuffer.append(", ");
		queryBuffer
				.append(DTCCConfirmsMessageComponents.INCOMING_STATUS_DESC
						.getColumnName());

		queryBuffer.append(" from ");
		queryBuffer.append(this.dbName);
		queryBuffer.append("..");

		queryBuffer.append(tableName);

		if (argMessageIDTypeValue.equals("1")) {
			queryBuffer.append(" where MessageID=");
			// For type 1 the id must parse as a long, so " 42 " becomes 42. Any other text throws
			// NumberFormatException to the caller.
			queryBuffer.append(Long.parseLong(String.valueOf(messageID).trim()));
		} else if (argMessageIDTypeValue
				.equals("2")) {

			queryBuffer.append(" where OutgoingMessageProviderID='");
			// quotes are doubled so the id stays inside the string literal
			queryBuffer.append(new StringBuffer().append(
					String.valueOf(messageID).replace("'", "''"))
					.append("'").toString());

		} else if (argMessageIDTypeValue.equals("3")) {

			queryBuffer.append(" where OutgoingClassKey='");
			// The same quoting as type 2; for example, ab'c becomes 'ab''c'.
			queryBuffer.append(new StringBuffer().append(
					String.valueOf(messageID).replace("'", "''"))
					.append("'").toString());

		}
		query.setQuery(queryBuffer.toString());

		OTCLogManager.debug(CLASS, queryBuffer.toString());

		return query;

	}

	/**
	 * Writes one reply to <writeDir>/<clientKey>/out/<millis>_<messageID>.xml and creates any of
	 * the three directories that are missing. mkdir creates only one level, so if the base's
	 * parent is absent, opening the file fails and the FileNotFoundException is logged. A null
	 * message writes nothing.
	 */
	private void writeMessage(Object messageID, String xmlMessage) {
		try {
			if (xmlMessage != null) {
				File baseDirectory = new File(this.defaultWriteDirectory);

				if (!baseDirectory.exists()) {
					baseDirectory.mkdir();
				}

				File clientDirectory = new File(this.defaultWriteDirectory + "/" + clientKeyValue);

				if (!clientDirectory.exists()) {
					clientDirectory.mkdir();
				}

				File writeDirectory = new File(this.defaultWriteDirectory + "/" + clientKeyValue + "/out");

				if (!writeDirectory.exists()) {
					writeDirectory.mkdir();
				}

				// The millisecond prefix comes first so that the id can be recovered after the
				// first underscore; 1234_42.xml yields 42.
				FileOutputStream writer = new FileOutputStream(writeDirectory.getAbsolutePath() + "/" + System.currentTimeMillis()
						+ "_" + messageID.toString() + ".xml");

				// Uses the platform default charset, the same one processErroredMessages uses to
				// read the file back.
				writer.write(xmlMessage.getBytes());
				writer.close();

			}

		} catch (FileNotFoundException excp) {

			OTCLogManager.error(CLASS, "Unable to write record on file System.", excp);

		} catch (IOException excp) {
			OTCLogManager.error(CLASS, "Unable to write record on file System.", excp);

		}

	}

	/**
	 * Replays each saved reply in <writeDir>/<clientKey>/out through processIncomingMessage and
	 * deletes each file after its replay returns. A missing directory makes listFiles return null
	 * and only produces a debug log. Files are taken in the order listFiles gives, which is not
	 * sorted.
	 */
	private void processErroredMessages() {

		File readDirectory = new File(this.defaultWriteDirectory + "/" + clientKeyValue + "/out");

		File[] matchingFiles = readDirectory.listFiles();

		if (matchingFiles != null) {
			int fileIndex = 0;
			File currentFile = null;

			try {

				while (fileIndex < matchingFiles.length) {
					currentFile = matchingFiles[fileIndex++];

					// The id is the text between the first underscore and ".xml". Because the
					// prefix is all digits, ids that contain underscores survive; 1234_a_b.xml
					// gives a_b.
					String messageId = currentFile.getName()
							.substring(
									currentFile.getName().indexOf("_") + 1,
									currentFile.getName().indexOf(".xml"));

					// Read File information
					FileInputStream reader = new FileInputStream(currentFile);
					byte[] data = new byte[reader.available()];
					reader.read(data);
					reader.close();
					String incomingXMLMessage = new String(data);

					processIncomingMessage(messageId, incomingXMLMessage);
					// A replay that ends the process never gets here, so its file remains for the
					// next start.
					currentFile.delete();
				}

			} catch (FileNotFoundException e) {
				// Any read failure ends the process through processError, which leaves the
				// remaining files in place.
				processError("Unable to insert row in database.", e);
			} catch (IOException e) {
				processError("Unable to insert row in database.", e);
			}

		} else {

			OTCLogManager.debug(CLASS, new StringBuffer("Unable to find write Directory ").append(this.defaultWriteDirectory).append(
					"/out").toString());

		}
	}

	/**
	 * Logs the error, closes both services and ends the process with status 1; unlike
	 * processErrorAndWrite, it saves nothing.
	 */
	private void processError(String errMsg, Exception e) {

		OTCLogManager.error(CLASS, errMsg, e);

		if (this.outgoingMessageService != null) {
			this.outgoingMessageService.close();
		}
		if (this.incomingMessageService != null) {
			this.incomingMessageService.close();
		}

		OTCLogManager.info(CLASS, "GenericMessagePoster completed with ERRORS.");

		System.exit(1);

	}

	/**
	 * This method method should be used to map a Map containing Name and
	 * Property value of Object Properties
	 * 
	 * @return Map containing name & value of properties to set for Object
	 *         Messages
	 */
	public Map generateMessageProperties() {
		// Prints each entry, then returns the same map object that was passed to the action handle
		// for the current row, not a copy.
		Iterator msgIter = this.messageProperties.keySet().iterator();

		while (msgIter.hasNext()) {
			String key = (String) msgIter.next();

			System.out.println(new StringBuffer("Message Property Name::").append(key).append(" | Value::").append(this.messageProperties.get(key)).toString());
		}

		return this.messageProperties;
	}

}
