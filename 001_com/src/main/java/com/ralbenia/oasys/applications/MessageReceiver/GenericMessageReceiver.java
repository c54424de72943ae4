/*
 * Runs as a batch job that receives messages from a configured channel, stores each one as a row
 * per message type, hands it to a pluggable action class and, in acknowledge mode, sends a reply
 * and updates the stored row. main logs in and stores -clientKey in shared static state, then
 * builds the receiver. The constructor loads that client's settings, opens the message services
 * and replays messages saved on disk by earlier failed runs. Control then passes to a
 * PollingManager until it times out. Incoming messages go through onMessage into processMessage. A
 * failure while storing a message writes it to the client's out directory and ends the process, so
 * the next run replays it.
 */
package com.ralbenia.oasys.applications.MessageReceiver;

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
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SQLGenerationException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.GenericMessageEnumeration;
import com.ralbenia.oasys.util.primitive.GenericMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * Acts as the listener for the services it opens, passing itself to MessageConnectionFactory, and
 * as the polled application that main hands to PollingManager.
 */
public class GenericMessageReceiver extends MessageSenderReceiverAdapter implements PolledBatchApplicationInterface {

	private static final Class CLASS;
	private static final String ALLOCATE_KEY_SP = "{call AllocateKey (?,?,?)}";
	private static final String ROOT_NODE_GENERIC_RECEIVER_CLIENTS = "GenericMessageReceiver";
	private static final String ROOT_NODE_MESSAGING_MODES = "MessageModes";
	private static final String ENTRY_KEY_OUTGOING_CHANNEL = "OUTGOING_CHANNEL_NAME";
	private static final String ENTRY_KEY_INCOMING_CHANNEL = "INCOMING_CHANNEL_NAME";
	private static final String ENTRY_KEY_MESSAGE_MODE = "MESSAGE_MODE";
	private static final String ENTRY_KEY_TYPE_OF_MESSAGE = "TYPE_OF_MESSAGE";
	private static final String ENTRY_KEY_DATABASE = "DATABASE";
	private static final String ENTRY_KEY_MESSAGE_ACTION = "MESSAGE_ACTION_CLASS";
	private static final String ENTRY_KEY_MESSAGE_CONTENT_TYPE = "MESSAGE_CONTENT_TYPE";
	private static final String NODE_JMS_STRING_PROPERTIES = "JMSHeader_StringProperties";
	private static final String INCOMING_MODE = "INCOMING";
	private static final String INCOMING_WITH_ACK_MODE = "INCOMING_WITH_ACK";
	private static final String BATCH_PARAMETER_CLIENT_KEY = "-clientKey";
	private static final String BATCH_PARAMETER_WRITE_DIRECTORY = "-writeDir";
	private static final String DO_NOT_TRANSALATE_BRACE        =  "-doNotTrnsltBrc";
	/**
	 * Set by main from -clientKey before the constructor runs; the constructor, the save and
	 * replay paths and every action-handle call read it, so one process serves one client.
	 */
	private static String clientKeyValue;
	/**
	 * True only when -doNotTrnsltBrc is given as "true", in any case and with surrounding spaces
	 * ignored; any other value is logged and leaves it false. The DataManager is built with its
	 * negation.
	 */
	private boolean braceFlag = false;     
	private static final String FALSE_VALUE = "false";
	private static final String TRUE_VALUE = "true";
	/**
	 * Client configurations loaded from the GenericMessageReceiver preferences node and keyed by
	 * client key; each value is itself a Map of settings such as DATABASE and
	 * INCOMING_CHANNEL_NAME.
	 */
	private static Map genericMessageReceiverClients;
	/**
	 * Maps a client's MESSAGE_MODE setting to the value kept in messagingModeValue; a mode missing
	 * from this map fails construction.
	 */
	private static Map messagingModes;
	/**
	 * Root under which failed messages are saved and replayed, as <root>/<clientKey>/out; the
	 * constructor replaces it when -writeDir is given.
	 */
	private String defaultWriteDirectory = "/net/storage-host.example/export2/home2.localhost/users/ftp/pub/GenericMessageReceiver";
	private DataManager dataManager = null;
	private PollingManager manager;
	private GenericMessageDataObject currentDataObject;
	private MessageService outgoingMessageService;
	private MessageService incomingMessageService;
	private String outgoingChannelName;
	private String incomingChannelName;
	/**
	 * Compared with "INCOMING_WITH_ACK" to decide whether an outgoing service is opened and
	 * whether processMessage sends an acknowledgement.
	 */
	private String messagingModeValue;
	private String dbName;
	/**
	 * Type codes from TYPE_OF_MESSAGE split on commas; StringTokenizer drops empty tokens but
	 * keeps spaces, so "3,,7" gives ["3","7"] while "3, 7" gives ["3"," 7"]. processMessage stores
	 * one row per entry and createSelectQuery writes them unquoted into SQL.
	 */
	private List typeOfMessages;
	/**
	 * JMS string properties copied from the client's JMSHeader_StringProperties node; passed to
	 * every action-handle call and returned by generateMessageProperties.
	 */
	private Map messageProperties;
	private MessageActionHandle messageActionHandle;
	/**
	 * Set at construction and refreshed at the end of each processMessage call that does not exit
	 * the process; getLastUpdatedTime exposes it.
	 */
	private long lastUpdatedTime;
	/**
	 * STRING unless MESSAGE_CONTENT_TYPE overrides it; only STRING and OBJECT pass the
	 * constructor, and onMessage(Serializable) handles object messages only under OBJECT.
	 */
	private String messageContentType;
	
	/**
	 * Runs once at class load, so the command-line options are declared before main calls
	 * CommandLine.processArguments and the preference maps are filled before any constructor reads
	 * them.
	 */
	static
	{
		CLASS = GenericMessageReceiver.class;
		clientKeyValue = null;
		genericMessageReceiverClients = null;
		messagingModes = null;
		OTCLogManager.registerClass(CLASS);
		initialize();
	}
	
	/**
	 * Declares the three command-line options and loads both preference maps into the static
	 * fields the constructor reads.
	 */
	private static void initialize()
	{
		CommandLine.addArgument(
		BATCH_PARAMETER_CLIENT_KEY,
		"Parameter specifying the client key to get message details", true, true);
		CommandLine.addArgument(
		BATCH_PARAMETER_WRITE_DIRECTORY,
		"Parameter overriding the default write directory", false, true);
		CommandLine.addArgument(
		DO_NOT_TRANSALATE_BRACE,
		"Parameter specifying the client key to get message details", false, true);
		genericMessageReceiverClients = PreferencesReader.loadProperties(ROOT_NODE_GENERIC_RECEIVER_CLIENTS);
		messagingModes = PreferencesReader.loadProperties(ROOT_NODE_MESSAGING_MODES);
	}

	/**
	 * Builds the receiver for the client in clientKeyValue, so main must set that field first.
	 * Settings are checked in turn: DATABASE, a MESSAGE_MODE known to messagingModes,
	 * OUTGOING_CHANNEL_NAME in acknowledge mode, TYPE_OF_MESSAGE, MESSAGE_ACTION_CLASS and a valid
	 * content type. The first one missing or invalid is logged and thrown as
	 * MessageClientException. On success the constructor ends by replaying saved messages.
	 */
	public GenericMessageReceiver()
		throws DBConnectionFailedException, MessageClientException {
		dataManager = null;
		manager = null;
		currentDataObject = null;
		outgoingMessageService = null;
		incomingMessageService = null;
		outgoingChannelName = null;
		incomingChannelName = null;
		messagingModeValue = null;
		dbName = null;
		typeOfMessages = null;
		messageProperties = null;
		messageActionHandle = null;
		lastUpdatedTime = System.currentTimeMillis();
		messageContentType = "STRING";
		try {
			// An unrecognised value only logs an error and keeps braceFlag false, so construction
			// continues.
			CommandLineArgument doNotTrnsltBrc = CommandLine.getArgument(DO_NOT_TRANSALATE_BRACE);
			if(doNotTrnsltBrc != null && doNotTrnsltBrc.getArgumentValue() != null){
				String braceArg = doNotTrnsltBrc.getArgumentValue().toLowerCase().trim();
				OTCLogManager.info(CLASS,braceArg );
				if(braceArg.equals(TRUE_VALUE)){
					braceFlag = true;
					OTCLogManager.info(CLASS," True Value");
					OTCLogManager.info(CLASS, new Boolean(braceFlag).toString());
				}
				else if(braceArg.equals(FALSE_VALUE)){
					braceFlag = false;
					OTCLogManager.info(CLASS," False Value");
					OTCLogManager.info(CLASS, new Boolean(braceFlag).toString());
				}
				else{
					OTCLogManager.error(CLASS,"-doNotTrnsltBrc Please Pass valid Value For DO_NOT_TRANSLATE_BRACE. Valid Values are true/false");
				}
			}
	 		// Both branches build the DataManager the same way, passing the negation of braceFlag.
	 		if(braceFlag){
	 			OTCLogManager.info(CLASS, new Boolean(braceFlag).toString());
				OTCLogManager.debug(CLASS, "Calling DataManger.");
				dataManager = new DataManager(!braceFlag);
			}
			else{
				OTCLogManager.info(CLASS, new Boolean(braceFlag).toString());
				OTCLogManager.debug(CLASS, "Calling DataManger.");
				dataManager = new DataManager(!braceFlag);
			}
	 		// History generation is switched off on the DataManager before any row is written.
	 		dataManager.setGenerateHistory(false);
	 		OTCLogManager.debug(CLASS, "After Calling DataManger.");
	 	}
	 	catch(DBConnectionFailedException dbExcp)
	 	{	
	 		String errMsg = "There were problems connecting to the database. Please contact programming staff";
	 		OTCLogManager.error(CLASS, errMsg, dbExcp);
	 		throw dbExcp;
	 	}	
		// A client key with no entry in the preferences fails with a message that names the key.
		if(genericMessageReceiverClients.containsKey(clientKeyValue))
		{
			Map clientSettings = (Map)genericMessageReceiverClients.get(clientKeyValue);
			if(clientSettings.containsKey(ENTRY_KEY_DATABASE))
			{
				dbName = (String)clientSettings.get(ENTRY_KEY_DATABASE);
				// When given, -writeDir replaces the root after trimming; writeMessage and
				// processErroredMessages both build their paths from it.
				CommandLineArgument baseDirectoryArg = CommandLine.getArgument(BATCH_PARAMETER_WRITE_DIRECTORY);
				if(baseDirectoryArg != null && baseDirectoryArg.getArgumentValue() != null)
					defaultWriteDirectory = baseDirectoryArg.getArgumentValue().trim();
				incomingChannelName = (String)clientSettings.get(ENTRY_KEY_INCOMING_CHANNEL);
				OTCLogManager.debug(CLASS, "Obtaining a queue connection. Step 1");
				try
				{
					// The receiver registers itself as listener on the incoming channel; a failure
					// is logged and rethrown to main.
					incomingMessageService = MessageConnectionFactory.getInstance().getMessagingService(this, incomingChannelName);
					OTCLogManager.debug(CLASS, "Obtaining a Queue Connection .Step 5 ->Got Queue Connection ");
				}
				catch(MessageClientException msgExcp)
				{
					String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, msgExcp);
					throw msgExcp;
				}
				String messagingMode = (String)clientSettings.get(ENTRY_KEY_MESSAGE_MODE);
				if(messagingModes.containsKey(messagingMode))
				{
					// The configured mode name is translated through messagingModes, and only the
					// translated value is compared with INCOMING_WITH_ACK.
					messagingModeValue = (String)messagingModes.get(messagingMode);
					// Acknowledge mode needs an outgoing channel because processMessage sends its
					// reply through outgoingMessageService; in any other mode that service stays
					// null.
					if(messagingModeValue.equals("INCOMING_WITH_ACK"))
						if(clientSettings.containsKey(ENTRY_KEY_OUTGOING_CHANNEL))
						{
							outgoingChannelName = (String)clientSettings.get(ENTRY_KEY_OUTGOING_CHANNEL);
							try
							{
								outgoingMessageService = MessageConnectionFactory.getInstance().getMessagingService(this, outgoingChannelName);
							}
							catch(MessageClientException msgExcp)
							{
								String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}
						} else
						{
							MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, (new StringBuffer("OUTGOING_CHANNEL_NAME mandatory for Messaging Mode specified: ")).append(messagingMode).toString());
							String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
							OTCLogManager.error(CLASS, errMsg, msgExcp);
							throw msgExcp;
						}
					// TYPE_OF_MESSAGE is required in every mode, since processMessage stores one
					// row per listed type.
					if(clientSettings.containsKey(ENTRY_KEY_TYPE_OF_MESSAGE))
					{
						typeOfMessages = new ArrayList();
						String typeOfMessagesStr = (String)clientSettings.get(ENTRY_KEY_TYPE_OF_MESSAGE);
						StringTokenizer tokenizer = new StringTokenizer(typeOfMessagesStr, ",");
						while(tokenizer.hasMoreTokens()) 
							typeOfMessages.add(tokenizer.nextToken());
						if(clientSettings.containsKey(ENTRY_KEY_MESSAGE_ACTION))
						{
							String className = (String)clientSettings.get(ENTRY_KEY_MESSAGE_ACTION);
							try
							{
								// The class named by MESSAGE_ACTION_CLASS is created through its
								// no-argument constructor; a class that is not a
								// MessageActionHandle, cannot be found or cannot be instantiated
								// fails construction.
								Object actionObject = Class.forName(className).newInstance();
								if(actionObject instanceof MessageActionHandle)
								{
									messageActionHandle = (MessageActionHandle)actionObject;
								} else
								{
									MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, "Message Action nclass not an instance of MessageActionHandle ");
									String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
									OTCLogManager.error(CLASS, errMsg, msgExcp);
									throw msgExcp;
								}
							}
							catch(IllegalAccessException e)
							{
								MessageClientException msgExcp = new MessageClientException(Level.SEVERE, e, (new StringBuffer("Unable to instantiate action class: ")).append("MESSAGE_ACTION_CLASS").toString());
								String errMsg = (new StringBuffer("There were problems obtaining a message action class :")).append(e.getMessage()).toString();
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}
							catch(InstantiationException e)
							{
								MessageClientException msgExcp = new MessageClientException(Level.SEVERE, e, (new StringBuffer("Unable to instantiate action class: ")).append("MESSAGE_ACTION_CLASS").toString());
								String errMsg = (new StringBuffer("There were problems obtaining a message action class :")).append(e.getMessage()).toString();
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}
							catch(ClassNotFoundException e)
							{
								MessageClientException msgExcp = new MessageClientException(Level.SEVERE, e, (new StringBuffer("Unable to instantiate action class: ")).append("MESSAGE_ACTION_CLASS").toString());
								String errMsg = (new StringBuffer("There were problems obtaining a message action class :")).append(e.getMessage()).toString();
								OTCLogManager.error(CLASS, errMsg, msgExcp);
								throw msgExcp;
							}
							// Created whenever the action class loads, even when the client has no
							// JMS properties, so the action handle receives an empty map rather
							// than null.
							messageProperties = new HashMap();
							if(clientSettings.containsKey(NODE_JMS_STRING_PROPERTIES))
							{
								Map clientSpecificMessageProperties = (Map)clientSettings.get(NODE_JMS_STRING_PROPERTIES);
								messageProperties.putAll(clientSpecificMessageProperties);
							}
							if(clientSettings.containsKey(ENTRY_KEY_MESSAGE_CONTENT_TYPE))
								messageContentType = (String)clientSettings.get(ENTRY_KEY_MESSAGE_CONTENT_TYPE);
							// An unknown content type skips the replay and return, falling through
							// to the exception below.
							if(messageContentType.equals("STRING") || messageContentType.equals("OBJECT"))
							{
								// Errored messages are replayed only after the -writeDir override has been
								// applied, so the replay reads from the same directory the run uses, and
								// after the services and action handle are ready.
								processErroredMessages();
								return;
							}
							MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, "Invalid value in Client Config for : MESSAGE_CONTENT_TYPE");
							String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
							OTCLogManager.error(CLASS, errMsg, msgExcp);
							throw msgExcp;
						} else
						{
							MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, "Mandatory key Missing in Client Config: " + "MESSAGE_ACTION_CLASS");
							String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
							OTCLogManager.error(CLASS, errMsg, msgExcp);
							throw msgExcp;
						}
					} else
					{
						MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, "Mandatory key Missing in Client Config: " + "TYPE_OF_MESSAGE");
						String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
						OTCLogManager.error(CLASS, errMsg, msgExcp);
						throw msgExcp;
					}
				} else
				{
					MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, (new StringBuffer("Invalid Messaging Mode specified: ")).append(messagingMode).toString());
					String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, msgExcp);
					throw msgExcp;
				}
			} else
			{
				MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, "Mandatory key Missing in Client Config: " + "DATABASE");
				String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				throw msgExcp;
			}
		} else
		{
			MessageClientException msgExcp = new MessageClientException(Level.SEVERE, null, (new StringBuffer("Specify client configuration in OasysPreferences for: ")).append(clientKeyValue).toString());
			String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
			OTCLogManager.error(CLASS, errMsg, msgExcp);
			throw msgExcp;
		}
	}

	/**
	 * Runs one batch session: processes arguments, logs in as the batch operator, builds the
	 * receiver and lets PollingManager drive it until waitForTimeout returns, then ends the
	 * request and logs out. The finally block exits with status 1 when the client key was missing
	 * or anything was thrown, and 0 otherwise.
	 */
	public static void main(String args[])
	{
		String sessionID = null;
		boolean found = false;
		boolean exitWithError = false;
		GenericMessageReceiver receiver = null;
		try
		{
			CommandLine.processArguments(args);
			sessionID = SessionManager.login("Operator (Batch jobs)");
			SessionManager.setApplicationName("GenericMessageReceiver");
			OTCLogManager.info(CLASS, (new StringBuffer("Operator (Batch jobs) logged in. SessionID = ")).append(sessionID).toString());
			SessionManager.startRequest(sessionID);
			OTCLogManager.info(CLASS, "GenericMessageReceiver Launched");
			// The client key must reach the static field before the constructor runs, because the
			// constructor looks its settings up there.
			CommandLineArgument clientKeyArg = CommandLine.getArgument(BATCH_PARAMETER_CLIENT_KEY);
			if(clientKeyArg.getArgumentValue() != null)
			{
				clientKeyValue = clientKeyArg.getArgumentValue();
				receiver = new GenericMessageReceiver();
				// The PollingManager is attached only after construction, so messages replayed
				// inside the constructor run while manager is still null.
				receiver.manager = new PollingManager(receiver, true);
				receiver.manager.waitForTimeout();
				// Services are closed here on a normal finish and again in finally when still
				// non-null.
				receiver.incomingMessageService.close();
				if(receiver.outgoingMessageService != null)
					receiver.outgoingMessageService.close();
			} else
			{
				OTCLogManager.error(CLASS, "-clientKey is a mandatory command line parameter. Please specify value");
				if(receiver != null && receiver.manager != null)
				{
					receiver.manager.setErrorFlag();
					receiver.manager.resetDaemonJob();
				}
				exitWithError = true;
			}
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);
		}
		catch(Throwable e)
		{
			OTCLogManager.error(CLASS, e.getMessage(), e);
			if(receiver != null && receiver.manager != null)
			{
				receiver.manager.setErrorFlag();
				receiver.manager.resetDaemonJob();
			}
			exitWithError = true;
		}
		finally{
			if(receiver!= null){
				if(receiver.outgoingMessageService != null)
					receiver.outgoingMessageService.close();
				if(receiver.incomingMessageService != null)
					receiver.incomingMessageService.close();
			}
			if(exitWithError)
			{
				OTCLogManager.info(CLASS, "GenericMessageReceiver completed with ERRORS.");
				System.exit(1);
			} else
			{
				OTCLogManager.info(CLASS, "GenericMessageReceiver completed.");
				System.exit(0);
			}
		}
		return;
	}

	/**
	 * currentDataObject is set only on the acknowledge path in processMessage, so this returns
	 * null until the first acknowledgement has been prepared.
	 */
	public String generateXMLMessage()
	{
		String xmlString = null;
		if(currentDataObject != null)
			xmlString = (String)currentDataObject.getValue(GenericMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D);
		return xmlString;
	}

	/**
	 * Validation of incoming XML is off for this receiver.
	 */
	public boolean isValidating()
	{
		return false;
	}

	/**
	 * Logs the exception, closes both services when open and ends the process with status 1.
	 */
	public void handleValidationError(Exception excp)
	{
		String errMsg = (new StringBuffer("Error while validating XML: ")).append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);
		if(incomingMessageService != null)
			incomingMessageService.close();
		if(outgoingMessageService != null)
			outgoingMessageService.close();
		OTCLogManager.info(CLASS, "GenericMessageReceiver completed with VALIDATION ERRORS.");
		System.exit(1);
	}

	/**
	 * Shuts down like handleValidationError, with a messaging-error log line instead.
	 */
	public void handleMessagingError(Exception excp)
	{
		String errMsg = (new StringBuffer("Error related to messaging service: ")).append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);
		if(incomingMessageService != null)
			incomingMessageService.close();
		if(outgoingMessageService != null)
			outgoingMessageService.close();
		OTCLogManager.info(CLASS, "GenericMessageReceiver completed with MESSAGING ERRORS.");
		System.exit(1);
	}

	/**
	 * Entry point for text messages from the incoming service; a null saved ID tells
	 * processMessage to read the ID and class properties from the service.
	 */
	public void onMessage(String xmlMessage)
	{
		processMessage(xmlMessage, null);
	}

	/**
	 * Stores the message; savedMessageID is the provider message ID of a replayed saved message,
	 * or null for a message just received, whose ID and class properties the service gives.
	 */
	private void processMessage(String xmlMessage, String savedMessageID)
	{
		// The trimmed text is what gets stored, and its length is what is recorded as the message
		// size.
		xmlMessage = xmlMessage.trim();
		OTCLogManager.debug(CLASS, xmlMessage);
		Timestamp currentTime = new Timestamp(System.currentTimeMillis());
		// One data object serves every message type, so each pass overwrites its fields and gets a
		// fresh key before being put again.
		GenericMessageDataObject dataObj = new GenericMessageDataObject();
		Iterator typeOfMessageIter = typeOfMessages.iterator();
		OTCLogManager.debug(CLASS, (new StringBuffer("TypeOfMessage=")).append(typeOfMessages.size()).toString());
		try
		{
			// For a replayed message the file name supplies the ID, and the class and class key
			// stay null, so they are not set on the row.
			String providerMessageID = savedMessageID != null ? savedMessageID : incomingMessageService.getIncomingMessageID();
			String incomingClass = savedMessageID != null ? null : incomingMessageService.getIncomingStringProperty(GenericMessageComponents.INCOMING_CLASS.getColumnName());
			String incomingClassKey = savedMessageID != null ? null : incomingMessageService.getIncomingStringProperty(GenericMessageComponents.INCOMING_CLASS_KEY.getColumnName());
			// Each configured type becomes its own stored row: with TYPE_OF_MESSAGE "3,7" one
			// message is put twice under two allocated keys. The first failure ends the process,
			// so later types are not stored.
			while(typeOfMessageIter.hasNext())
				try
				{
					String typeOfMessage = (String)typeOfMessageIter.next();
					GenericMessageEnumeration typeOfMessageEnum = (GenericMessageEnumeration)GenericMessageEnumeration.UNDEFINED.getEnumValue(typeOfMessage);
					dataObj.setTypeOfMessage(typeOfMessageEnum);
					dataObj.setIncomingStatus(GenericMessageStatusEnumeration.RECEIVED);
					dataObj.setIncomingXmlMessage(xmlMessage);
					dataObj.setIncomingXmlMessageSize(new Integer(xmlMessage.length()));
					dataObj.setCreationTimestamp(currentTime);
					dataObj.setIncomingTimestamp(currentTime);
					dataObj.setValue(GenericMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D, providerMessageID);
					if(incomingClass != null)
						dataObj.setValue(GenericMessageComponents.INCOMING_CLASS, incomingClass);
					if(incomingClassKey != null)
						dataObj.setValue(GenericMessageComponents.INCOMING_CLASS_KEY, incomingClassKey);
					// Outgoing XML starts as an empty string; the acknowledge path marks the
					// outgoing status POSTED only when this field is non-null.
					dataObj.setOutgoingXmlMessage("");
					// The key is allocated and set before the action handle runs, so the handle
					// and the later put both see the final message ID.
					Integer messageID = new Integer(dataManager.allocateKey(dataObj, null, dbName, null));
					dataObj.setMessageID(messageID);
					// The action handle gets the service, the row, the JMS properties, the mode
					// value and the client key before put stores the row.
					messageActionHandle.processIncomingMessage(incomingMessageService, dataObj, messageProperties, messagingModeValue, clientKeyValue);
					dataManager.put(null, dataObj, dbName, false);
				}
				catch(ExecuteFailedException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, "Unable to obtain primary key.", e);
				}
				catch(PutFailedException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, "Unable to insert row in database.", e);
				}
				catch(EarlyBirdConcurrencyException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, "Could not update due to a update by another transaction.", e);
				}
				catch(DBConnectionFailedException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, "There were problems connecting to the database. Please contact programming staff", e);
				}
				catch(SecurityBreachException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, "Unable to execute query due to security constraints. Please contact programming staff", e);
				}
				catch(EnumerationOutOfBoundsException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, "Unable to insert row in database.", e);
				}
				catch(MessageClientException e)
				{
					processErrorAndWrite(providerMessageID, xmlMessage, (new StringBuffer("There were problems doing message preprocessing ")).append(e.getMessage()).toString(), e);
				}
			// In acknowledge mode the stored rows are read back by provider ID, type and RECEIVED
			// status, and only the first row found is acknowledged.
			if(messagingModeValue.equals("INCOMING_WITH_ACK"))
			{
				OTCCollection queryResults = new OTCCollection();
				GenericMessageQuery query = createSelectQuery(providerMessageID);
				try
				{
					// Query errors are only logged, leaving whatever rows were read before the
					// error; with none, no acknowledgement is sent.
					ResultSet rs = dataManager.executePreparedQuery(query.getQuery(), null, null);
					while(rs.next())
					{
						GenericMessageDataObject dataObject = new GenericMessageDataObject();
						dataObject.setMessageID(new Integer(rs.getInt(1)));
						dataObject.setIncomingXmlMessage(rs.getString(2));
						dataObject.setIncomingStatus((GenericMessageStatusEnumeration)GenericMessageStatusEnumeration.UNDEFINED.getEnumValue(rs.getInt(3)));
						dataObject.setIncomingStatusDesc(rs.getString(4));
						dataObject.setResponseStatus((GenericMessageStatusEnumeration)GenericMessageStatusEnumeration.UNDEFINED.getEnumValue(rs.getInt(5)));
						dataObject.setResponseStatusDesc(rs.getString(6));
						queryResults.add(dataObject);
					}

					rs.close();
				}
				catch(SQLException e)
				{
					String errMsg = "SQL related error while trying to retrieve messages. ";
					OTCLogManager.error(CLASS, errMsg, e);
				}
				catch(ExecuteFailedException e)
				{
					String errMsg = "Unable to retrieve messages. ";
					OTCLogManager.error(CLASS, errMsg, e);
				}
				catch(DBConnectionFailedException e)
				{
					String errMsg = "There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS, errMsg, e);
				}
				catch(EnumerationOutOfBoundsException e)
				{
					String errMsg = "Error while trying to convert to Enumeration type. ";
					OTCLogManager.error(CLASS, errMsg, e);
				}
				Iterator queryResultsIter = queryResults.iterator();
				if(queryResultsIter.hasNext())
				{
					GenericMessageDataObject nextObj = (GenericMessageDataObject)queryResultsIter.next();
					// The clone is changed while nextObj keeps the values as read, so DeltaFactory
					// can compare the two below.
					currentDataObject = (GenericMessageDataObject)nextObj.clone();
					// The action handle builds the outgoing message on the clone before
					// sendMessage sends it through the outgoing service.
					messageActionHandle.processOutgoingMessages(outgoingMessageService, currentDataObject, messageProperties, messagingModeValue, "4", clientKeyValue);
					outgoingMessageService.sendMessage();
					// After sending, the response and last-modified times share one timestamp and
					// the response status becomes POSTED.
					Timestamp ackTime = new Timestamp(System.currentTimeMillis());
					currentDataObject.setResponseTimestamp(ackTime);
					currentDataObject.setResponseStatus(GenericMessageStatusEnumeration.POSTED);
					currentDataObject.setLastModifiedTimestamp(ackTime);
					if(currentDataObject.getOutgoingXmlMessage() != null)
						currentDataObject.setOutgoingStatus(GenericMessageStatusEnumeration.POSTED);
					// The update SQL is generated from the delta DeltaFactory computes between the
					// row as loaded and the updated clone.
					DeltaFactory deltaFactory = new DeltaFactory(nextObj, currentDataObject);
					OTCCollection deltaCollection = null;
					String sqlStatement = null;
					try
					{
						deltaCollection = deltaFactory.generateDelta();
						sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
						// Qualifies the bare table name with the client database as db..table;
						// replaceAll treats the table name as a regular expression and replaces
						// every occurrence in the statement.
						sqlStatement = sqlStatement.replaceAll(nextObj.getTableName(), dbName + ".." + nextObj.getTableName());
						System.err.println(sqlStatement);
						dataManager.executeUpdateQuery(sqlStatement, null, null);
					}
					catch(SQLGenerationException e1)
					{
						// Failures generating or running the update end the process without
						// writing the message to disk; the rows already put remain.
						processError((new StringBuffer("SQLGenerationException caught in GenericMessagePoster.processIncomingMessage() ")).append(e1.getMessage()).toString(), e1);
					}
					catch(ClassMismatchException e2)
					{
						processError((new StringBuffer("ClassMismatchException caught in GenericMessagePoster.processIncomingMessage() ")).append(e2.getMessage()).toString(), e2);
					}
					catch(ExecuteFailedException e)
					{
						processError((new StringBuffer("Unable to update database.")).append(e.getMessage()).toString(), e);
					}
					catch(DBConnectionFailedException e)
					{
						processError((new StringBuffer("There were problems connecting to the database. Please contact programming staff")).append(e.getMessage()).toString(), e);
					}
				}
			}
		}
		catch(MessageClientException e)
		{
			processError((new StringBuffer("There were problems connecting to the messaging provider. Please contact programming staff")).append(e.getMessage()).toString(), e);
		}
		// Reached only when no error has exited the process.
		lastUpdatedTime = System.currentTimeMillis();
	}

	/**
	 * Object messages are turned into text by the action handle and then follow the text path;
	 * under STRING they are logged at debug level and dropped.
	 */
	public void onMessage(Serializable objectMessage)
	{
		if(messageContentType.equals("OBJECT"))
		{
			String incomingMessageStr = messageActionHandle.convertToString(objectMessage);
			onMessage(incomingMessageStr);
		} else
		{
			OTCLogManager.debug(CLASS, (new StringBuffer("Ignoring Incoming Object Message of Type :")).append(objectMessage.getClass().getName()).append(" since Type set to String for ->").append(clientKeyValue).toString());
		}
	}

	/**
	 * Saves the message under its provider ID before exiting, so the next run's constructor
	 * replays it; only the incoming service is closed here.
	 */
	private void processErrorAndWrite(String providerMessageID, String xmlMessage, String errMsg, Exception e)
	{
		OTCLogManager.error(CLASS, errMsg, e);
		OTCLogManager.error(CLASS, (new StringBuffer("Attempting to write XML Message for MessageID:")).append(providerMessageID).append(", Message:").append(xmlMessage).toString());
		writeMessage(providerMessageID, xmlMessage);
		if(incomingMessageService != null)
			incomingMessageService.close();
		OTCLogManager.info(CLASS, "GenericMessageReceiver completed with ERRORS.");
		System.exit(1);
	}

	/**
	 * Returns the time of construction or of the last completed processMessage call, in epoch
	 * milliseconds.
	 */
	public long getLastUpdatedTime()
	{
		return lastUpdatedTime;
	}

	/**
	 * Writes the text to a StatusFile_ file named from the current time; file errors are printed
	 * to standard error and not rethrown.
	 */
	private void writeMessage(String xmlMessage)
	{
		try
		{
			if(xmlMessage != null)
			{
				Date date = new Date();
				// k is the hour from 1 to 24, and m, s and S are not zero-padded, so a time of
				// 14:05:09.042 appears in the name as 14-5-9-42.
				SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy_k-m-s-S");
				FileOutputStream writer = new FileOutputStream((new StringBuffer("C:/Example/Incoming/StatusFile_")).append(sdf.format(date)).append(".xml").toString());
				writer.write(xmlMessage.getBytes());
				writer.close();
			}
		}
		catch(FileNotFoundException excp)
		{
			excp.printStackTrace();
		}
		catch(IOException excp)
		{
			excp.printStackTrace();
		}
	}

	/**
	 * Saves one message as <defaultWriteDirectory>/<clientKey>/out/<providerMessageID>.xml, the
	 * layout processErroredMessages reads back; a null message writes nothing and file errors are
	 * only logged.
	 */
	private void writeMessage(String providerMessageID, String xmlMessage)
	{
		try
		{
			if(xmlMessage != null)
			{
				new Date();
				// mkdir creates a single level, so the root, client and out directories are each
				// created in turn.
				File baseDirectory = new File(defaultWriteDirectory);
				if(!baseDirectory.exists())
					baseDirectory.mkdir();
				File clientDirectory = new File(defaultWriteDirectory + "/" + clientKeyValue);
				if(!clientDirectory.exists())
					clientDirectory.mkdir();
				File writeDirectory = new File(defaultWriteDirectory + "/" + clientKeyValue + "/out");
				if(!writeDirectory.exists())
					writeDirectory.mkdir();
				// A later message with the same provider ID overwrites the earlier saved file, and
				// a null ID produces the name null.xml.
				FileOutputStream writer = new FileOutputStream(writeDirectory.getAbsolutePath() + "/" + providerMessageID + ".xml");
				writer.write(xmlMessage.getBytes());
				writer.close();
			}
		}
		catch(FileNotFoundException excp)
		{
			OTCLogManager.error(CLASS, "Unable to write record on file System.", excp);
		}
		catch(IOException excp)
		{
			OTCLogManager.error(CLASS, "Unable to write record on file System.", excp);
		}
	}

	/**
	 * Replays each file in the client's out directory through processMessage as a saved message,
	 * using the file name as its provider ID, and deletes the file once processing returns.
	 */
	private void processErroredMessages()
	{
		File readDirectory = new File(defaultWriteDirectory + "/" + clientKeyValue + "/out");
		// listFiles returns null when the directory does not exist, so a run with nothing saved
		// yet takes the debug branch below.
		File matchingFiles[] = readDirectory.listFiles();
		int fileIndex = 0;
		if(matchingFiles != null){
			try
			{
				while(fileIndex < matchingFiles.length)
				{
					File currentFile = matchingFiles[fileIndex++];
					// writeMessage names the file <providerMessageID>.xml, and the ID is not a number.
					String fileName = currentFile.getName();
					// Stripping the extension recovers the provider ID, so "abc123.xml" is
					// replayed as "abc123"; a file without .xml keeps its full name as the ID.
					if(fileName.endsWith(".xml"))
						fileName = fileName.substring(0, fileName.length() - 4);
					FileInputStream reader = new FileInputStream(currentFile);
					// The file is read into one buffer sized from available() and decoded with the
					// platform default charset, the same one writeMessage used to encode it.
					byte data[] = new byte[reader.available()];
					reader.read(data);
					reader.close();
					String incomingXMLMessage = new String(data);
					processMessage(incomingXMLMessage, fileName);
					// A file is deleted only after processMessage returns. If processing ends the
					// process, the file remains for the next run.
					currentFile.delete();
				}
			}
			catch(FileNotFoundException e)
			{
				// A read failure ends the process, leaving the current file and any later ones in
				// place for the next run.
				processError("Unable to insert row in database.", e);
			}
			catch(IOException e)
			{
				processError("Unable to insert row in database.", e);
			}
		}
		else{
			OTCLogManager.debug(CLASS, (new StringBuffer("Unable to find write Directory ")).append(defaultWriteDirectory).append("/out").toString());
		}
	}

	/**
	 * Shared fatal path: logs, closes whichever services are open and exits with status 1, so no
	 * caller continues past it.
	 */
	private void processError(String errMsg, Exception e)
	{
		OTCLogManager.error(CLASS, errMsg, e);
		if(incomingMessageService != null)
			incomingMessageService.close();
		if(outgoingMessageService != null)
			outgoingMessageService.close();
		OTCLogManager.info(CLASS, "GenericMessageReceiver completed with ERRORS.");
		System.exit(1);
	}

	/**
	 * Returns the constructor's map itself, so a caller's changes are seen by later action-handle
	 * calls.
	 */
	public Map generateMessageProperties()
	{
		return messageProperties;
	}

	/**
	 * Builds the acknowledge lookup as plain text. For ID ab'c and types 3 and 7 it selects the
	 * six columns from <db>..GenericMessage where the provider ID column equals 'ab''c' and
	 * TypeOfMessage IN (3,7) and IncomingStatus equals the RECEIVED value.
	 */
	private GenericMessageQuery createSelectQuery(String incomingMessageID)
	{
		StringBuffer queryBuffer = new StringBuffer(300);
		GenericMessageQuery query = new GenericMessageQuery(GenericMessageDefinition.GENERIC_MESSAGE_DEFINITION);
		query.setDatabase(dbName);
		queryBuffer.append("Select ");
		queryBuffer.append(GenericMessageComponents.MESSAGE_I_D.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.INCOMING_XML_MESSAGE.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.INCOMING_STATUS.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.INCOMING_STATUS_DESC.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.RESPONSE_STATUS.getColumnName());
		queryBuffer.append(", ");
		queryBuffer.append(GenericMessageComponents.RESPONSE_STATUS_DESC.getColumnName());
		queryBuffer.append(" from ");
		queryBuffer.append(dbName);
		queryBuffer.append("..GenericMessage where ");
		queryBuffer.append(GenericMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D.getColumnName());
		// A null ID is appended as the text null, so the condition compares against 'null'.
		queryBuffer.append("='");
		// quotes are doubled so the provider id stays inside the string literal
		queryBuffer.append(incomingMessageID == null ? null : incomingMessageID.replace("'", "''"));
		// More than one type gives an IN list closed after the last entry; a single type uses
		// equality, and that branch relies on the list holding at least one entry.
		if(typeOfMessages.size() > 1)
		{
			queryBuffer.append("' and TypeOfMessage IN (");
			for(Iterator typeOfMessageIter = typeOfMessages.iterator(); typeOfMessageIter.hasNext();)
			{
				queryBuffer.append((String)typeOfMessageIter.next());
				if(typeOfMessageIter.hasNext())
					queryBuffer.append(",");
				else
					queryBuffer.append(")");
			}

		} else
		{
			queryBuffer.append("' and TypeOfMessage =");
			queryBuffer.append((String)typeOfMessages.get(0));
		}
		// Only rows still in RECEIVED status match, so a row stored with any other incoming status
		// is not acknowledged.
		queryBuffer.append(" and IncomingStatus =");
		queryBuffer.append(GenericMessageStatusEnumeration.RECEIVED.getValue());
		query.setQuery(queryBuffer.toString());
		System.err.println(queryBuffer);
		return query;
	}
}
