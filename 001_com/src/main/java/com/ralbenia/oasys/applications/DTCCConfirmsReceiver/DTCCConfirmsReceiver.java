/*
 * Runs a batch receiver that, for the client named by -clientKey, reads that client's settings
 * from preferences, opens its message channels and stores each incoming message as one
 * DTCCConfirmsMessage row per configured message type. In acknowledgement mode it also sends a
 * reply and records it on the stored row. main logs in, builds the receiver and hands it to a
 * PollingManager. The constructor's initReceiver fills every per-client field and then replays
 * messages that an earlier failed run saved to disk, so the replay has to come last. onMessage
 * stores rows through the action handler and DataManager, and sendAck reads a row back with
 * createSelectQuery, sends the outgoing message and writes back only the changed columns; most
 * failures log, close the channels and exit the JVM with status 1.
 */
package com.ralbenia.oasys.applications.DTCCConfirmsReceiver;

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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

public class DTCCConfirmsReceiver
    extends MessageSenderReceiverAdapter
    implements PolledBatchApplicationInterface {

  /**
   * Class token passed to every OTCLogManager call; it is registered with the log manager in the
   * static block.
   */
  private static final Class CLASS = DTCCConfirmsReceiver.class;

  /**
   * Preferences root whose entries are per-client settings maps, keyed by the -clientKey value.
   */
  private static final String ROOT_NODE_GENERIC_RECEIVER_CLIENTS =
      "GenericMessageReceiver";

  /**
   * Preferences root that maps each client's MESSAGE_MODE setting to the mode value compared with
   * INCOMING_WITH_ACK_MODE.
   */
  private static final String ROOT_NODE_MESSAGING_MODES =
      "MessageModes";

  /**
   * Client setting naming the outgoing channel; it is read only when the mode value is
   * INCOMING_WITH_ACK.
   */
  private static final String ENTRY_KEY_OUTGOING_CHANNEL ="OUTGOING_CHANNEL_NAME";

  private static final String ENTRY_KEY_INCOMING_CHANNEL = "INCOMING_CHANNEL_NAME";

  private static final String ENTRY_KEY_MESSAGE_MODE ="MESSAGE_MODE";

  /**
   * Client setting holding a comma-separated list of message types; each incoming message is
   * stored once per type.
   */
  private static final String ENTRY_KEY_TYPE_OF_MESSAGE ="TYPE_OF_MESSAGE";

  private static final String ENTRY_KEY_DATABASE = "DATABASE";

  private static final String ENTRY_KEY_MESSAGE_ACTION = "MESSAGE_ACTION_CLASS";

  private static final String ENTRY_KEY_MESSAGE_CONTENT_TYPE = "MESSAGE_CONTENT_TYPE";

  /**
   * Client setting holding a map of string properties, which is handed to the action handler on
   * every incoming and outgoing call.
   */
  private static final String NODE_JMS_STRING_PROPERTIES = "JMSHeader_StringProperties";

  private static final String INCOMING_WITH_ACK_MODE = "INCOMING_WITH_ACK";

  // POLLED_BATCH command Line parameters

  private static final String BATCH_PARAMETER_CLIENT_KEY = "-clientKey";

  private static final String BATCH_PARAMETER_WRITE_DIRECTORY = "-writeDir";

  /**
   * Set from -doNotTrnsltBrc by getBraceFlag; the constructor passes its negation to DataManager.
   */
  private boolean braceFlag = false;

  private static final String DO_NOT_TRANSALATE_BRACE = "-doNotTrnsltBrc";

  /**
   * Static and set in main before the constructor runs, because initReceiver looks up the client
   * settings by this value.
   */
  private static String clientKeyValue = null;

  private static MessageConnectionFactory mcfInstance = MessageConnectionFactory.
      getInstance();

  private static final String FALSE_VALUE = "false";

  private static final String TRUE_VALUE = "true";

  /**
   * Loaded once in the static block, so a change in preferences only takes effect on a new run.
   */
  private static Map genericMessageReceiverClients = null;

  private static Map messagingModes = null;

  /**
   * Base for saved messages; -writeDir replaces it, and files go under <base>/<clientKey>/out.
   */
  private String defaultWriteDirectory = "/net/fileserver.example/export2/home2.localhost/users/ftp/pub/GenericMessageReceiver";

  /**
   * Provider message ID of the saved message being replayed, taken from its file name; null while
   * a message from the queue is handled.
   */
  private String replayMessageID = null;

  /**
   * Clone of the row last acknowledged by sendAck; generateXMLMessage reads from it.
   */
  private DTCCConfirmsMessageDataObject currentDataObject = null;

  private DataManager dataManager = null;

  private PollingManager pollingmanager = null;

  private MessageService outgoingMessageService = null;

  private MessageService incomingMessageService = null;

  private MessageActionHandle messageActionHandle = null;

  private String outgoingChannelName = null;

  private String incomingChannelName = null;

  /**
   * Mapped value of the client's MESSAGE_MODE; INCOMING_WITH_ACK turns on the outgoing channel and
   * acknowledgements.
   */
  private String messagingModeValue = null;

  private String dbName = null;

  /**
   * Message type strings in configured order, filled by initReceiver; onMessage and
   * createSelectQuery both iterate over them.
   */
  private List typeOfMessages = null;

  private Map messageProperties = null;

  /**
   * Holds either STRING or OBJECT after initReceiver; it decides whether object messages are
   * converted to text or ignored.
   */
  private String messageContentType = "STRING";

  /**
   * Stamped when the object is built and again after each onMessage; getLastUpdatedTime exposes
   * it.
   */
  private long lastUpdatedTime = System.currentTimeMillis();

  static {
    // Runs before main, so CommandLine.processArguments can already recognise -clientKey,
    // -writeDir and -doNotTrnsltBrc, and both preference maps are loaded before any receiver is
    // built.
    OTCLogManager.registerClass(CLASS);
    initialize();
  }

  private static void initialize() {

    CommandLine.addArgument("-clientKey",
                            "Parameter specifying the client key to get message details",
                            true, true);
    CommandLine.addArgument("-writeDir",
                            "Parameter overriding the default write directory",
                            false, true);

    CommandLine.addArgument("-doNotTrnsltBrc",
                            "Parameter specifying the client key to get message details",
                            false, true);

    genericMessageReceiverClients = PreferencesReader.loadProperties(
        ROOT_NODE_GENERIC_RECEIVER_CLIENTS);

    messagingModes = PreferencesReader.loadProperties(ROOT_NODE_MESSAGING_MODES);

  }

  /**
   * Runs one batch: logs in as the batch operator, builds the receiver and blocks in
   * PollingManager.waitForTimeout. The finally block closes whichever channels were opened and
   * exits with 1 if anything was thrown or -clientKey had no value, otherwise with 0, so main
   * never returns normally.
   */
  public static void main(final String[] args) {
    String sessionID = null;
    boolean exitWithError = false;
    DTCCConfirmsReceiver receiver = null;

    try {
      CommandLine.processArguments(args);
      sessionID = SessionManager.login("Operator (Batch jobs)");
      SessionManager.setApplicationName("DTCCConfirmsReceiver");
      SessionManager.startRequest(sessionID);
      OTCLogManager.info(CLASS, new StringBuffer()
                         .append("Operator (Batch jobs)")
                         .append(" logged in. SessionID = ")
                         .append(sessionID).toString());

      OTCLogManager.info(CLASS, "DTCCConfirmsReceiver Launched");
      CommandLineArgument clientKeyArg = CommandLine.getArgument(
          BATCH_PARAMETER_CLIENT_KEY);
      if (clientKeyArg.getArgumentValue() != null) {
        clientKeyValue = clientKeyArg.getArgumentValue();
        // The constructor does all configuration and replays saved messages, so any failure there
        // reaches the Throwable catch and ends the run with status 1.
        receiver = new DTCCConfirmsReceiver();
        receiver.pollingmanager = new PollingManager(receiver, true);
        receiver.pollingmanager.waitForTimeout();
      } else {
        OTCLogManager.error(CLASS,
                            "-clientKey is a mandatory command line parameter. Please specify value");
        if (receiver != null && receiver.pollingmanager != null) {
          receiver.pollingmanager.setErrorFlag();
          receiver.pollingmanager.resetDaemonJob();
        }
        exitWithError = true;
      }
      // Reached only when nothing was thrown; a failure skips endRequest and logout and goes
      // straight to the catch.
      SessionManager.endRequest(sessionID);
      SessionManager.logout(sessionID);
    } catch (Throwable e) {
      OTCLogManager.error(CLASS, e.getMessage(), e);
      if (receiver != null && receiver.pollingmanager != null) {
        receiver.pollingmanager.setErrorFlag();
        receiver.pollingmanager.resetDaemonJob();
      }
      exitWithError = true;
    } finally {
      if (receiver != null) {
        if (receiver.outgoingMessageService != null) {
          receiver.outgoingMessageService.close();
        }
        if (receiver.incomingMessageService != null) {
          receiver.incomingMessageService.close();
        }
      }
      if (exitWithError) {
        OTCLogManager.info(CLASS, "DTCCConfirmsReceiver completed with ERRORS.");
        System.exit(1);
      } else {
        OTCLogManager.info(CLASS, "DTCCConfirmsReceiver completed.");
        System.exit(0);
      }
    }
  }

  /**
   * Reads the brace flag before creating the DataManager, because the manager is built with its
   * negation, and turns history generation off before initReceiver can replay messages through it.
   * Only a database connection failure is logged here; a MessageClientException from initReceiver
   * passes straight up to main.
   */
  public DTCCConfirmsReceiver() throws DBConnectionFailedException,
      MessageClientException {
    try {
      getBraceFlag();
      dataManager = new DataManager(!braceFlag);
      dataManager.setGenerateHistory(false);
      initReceiver();
    } catch (DBConnectionFailedException dbExcp) {
      final String errMsg =
          "There were problems connecting to the database. Please contact programming staff";
      OTCLogManager.error(CLASS, errMsg, dbExcp);
      throw dbExcp;
    }

  }

  /**
   * Fills every per-client field from the settings map for clientKeyValue and throws
   * MessageClientException when the client, a mandatory key, the messaging mode or the content
   * type is unknown. DATABASE, TYPE_OF_MESSAGE and MESSAGE_ACTION_CLASS must be present. The order
   * matters: processErroredMessages calls onMessage, which needs the channels, database name, type
   * list, action handler and properties already set.
   */
  private void initReceiver() throws MessageClientException {
    OTCLogManager.info(CLASS, "Initializing DTCCConfirmsReceiver");
    if (genericMessageReceiverClients.containsKey(clientKeyValue)) {
      Map clientSettings = (Map) genericMessageReceiverClients.get(
          clientKeyValue);
      CommandLineArgument baseDirectoryArg = CommandLine.getArgument(
          BATCH_PARAMETER_WRITE_DIRECTORY);
      // -writeDir overrides the base only when it has a value, and the value is trimmed, so "
      // /tmp/x " becomes "/tmp/x".
      if ( (baseDirectoryArg != null)
          && (baseDirectoryArg.getArgumentValue() != null)) {
        defaultWriteDirectory = baseDirectoryArg.getArgumentValue().trim();
      }

      try {
        incomingChannelName = (String) clientSettings.get(
            ENTRY_KEY_INCOMING_CHANNEL);
        // A failure to get the incoming channel is logged and rethrown, so main exits with status
        // 1 before anything is stored.
        incomingMessageService = mcfInstance.getMessagingService(this,
            incomingChannelName);
        OTCLogManager.info(CLASS, new StringBuffer()
                           .append("Incoming Channel Name: ")
                           .append(incomingChannelName).toString());
      } catch (MessageClientException msgExcp) {
        final String errMsg =
            "There were problems obtaining a message service provider. Please contact programming staff";
        OTCLogManager.error(CLASS, errMsg, msgExcp);
        throw msgExcp;
      }

      dbName = lookupKeyValue(clientSettings, ENTRY_KEY_DATABASE);
      OTCLogManager.info(CLASS, new StringBuffer()
                         .append("Database Name: ")
                         .append(dbName).toString());

      String messagingMode = (String) clientSettings.get(ENTRY_KEY_MESSAGE_MODE);
      OTCLogManager.info(CLASS, new StringBuffer()
                         .append("MessagingMode: ")
                         .append(messagingMode).toString());
      // The client's mode name must appear under MessageModes; a name not listed there stops
      // startup before any message is handled.
      if (!messagingModes.containsKey(messagingMode)) {
        MessageClientException msgExcp = new MessageClientException(Level.SEVERE,
            null,
            new StringBuffer()
            .append("Invalid Messaging Mode specified: ").append(messagingMode).
            toString());
        final String errMsg =
            "There were problems obtaining a message service provider. Please contact programming staff";
        OTCLogManager.error(CLASS, errMsg, msgExcp);
        throw msgExcp;
      }
      messagingModeValue = (String) messagingModes.get(messagingMode);
      OTCLogManager.info(CLASS, new StringBuffer()
                         .append("MessagingModeValue: ")
                         .append(messagingModeValue).toString());
      // Only INCOMING_WITH_ACK opens an outgoing channel; in every other mode
      // outgoingMessageService stays null, and onMessage never calls sendAck.
      if (messagingModeValue.equals(INCOMING_WITH_ACK_MODE)) {
        outgoingChannelName = (String) clientSettings.get(ENTRY_KEY_OUTGOING_CHANNEL);
        outgoingMessageService = mcfInstance.getMessagingService(this,
            outgoingChannelName);
        OTCLogManager.info(CLASS, new StringBuffer()
                           .append("OutgoingChannelName: ")
                           .append(outgoingChannelName).toString());
      }

      typeOfMessages = new ArrayList();
      String typeOfMessagesStr = lookupKeyValue(clientSettings,
                                                ENTRY_KEY_TYPE_OF_MESSAGE);
      if (typeOfMessagesStr != null) {
        // StringTokenizer drops empty tokens and keeps spaces, so "A,,B" yields [A, B] and "A, B"
        // yields "A" and " B". A key that is present with a null value leaves the list empty.
        StringTokenizer tokenizer = new StringTokenizer(typeOfMessagesStr, ",");
        while (tokenizer.hasMoreTokens()) {
          typeOfMessages.add(tokenizer.nextToken());
        }
      }

      String className = lookupKeyValue(clientSettings,
                                        ENTRY_KEY_MESSAGE_ACTION);
      // The configured class is instantiated once here and the same handler is used for every
      // message in this run.
      messageActionHandle = getMessageActionClass(className);

      // A new map is filled, so anything added to messageProperties later leaves the preferences
      // map untouched.
      messageProperties = new HashMap();
      if (clientSettings.containsKey(NODE_JMS_STRING_PROPERTIES)) {
        Map clientSpecificMessageProperties = (Map) clientSettings.get(
            NODE_JMS_STRING_PROPERTIES);
        messageProperties.putAll(clientSpecificMessageProperties);
      }

      // If the key is absent, the default STRING stays in place.
      if (clientSettings.containsKey(ENTRY_KEY_MESSAGE_CONTENT_TYPE)) {
        messageContentType = (String) clientSettings.get(
            ENTRY_KEY_MESSAGE_CONTENT_TYPE);
      }
      // The comparison is case sensitive, so "string" or "Object" is rejected at startup.
      if (! (messageContentType.equals("STRING")
             || messageContentType.equals("OBJECT"))) {
        MessageClientException msgExcp = new MessageClientException(Level.SEVERE,
            null,
            new StringBuffer()
            .append("Invalid value in Client Config for : ")
            .append(ENTRY_KEY_MESSAGE_CONTENT_TYPE).toString());
        final String errMsg =
            "There were problems obtaining a message service provider. Please contact programming staff";
        OTCLogManager.error(CLASS, errMsg, msgExcp);
        throw msgExcp;
      }

      OTCLogManager.info(CLASS, "Processing Errored Messages");
      // Replay runs last, once every field above is set; a replayed message that fails again exits
      // the JVM from inside the constructor.
      processErroredMessages();
      OTCLogManager.info(CLASS, "Initializing DTCCConfirmsReceiver Complete");
    } else {
      MessageClientException msgExcp = new MessageClientException(Level.SEVERE,
          null,
          new StringBuffer()
          .append("Specify client configuration in OasysPreferences for: ").
          append(clientKeyValue).toString());
      final String errMsg =
          "There were problems obtaining a message service provider. Please contact programming staff";
      OTCLogManager.error(CLASS, errMsg, msgExcp);
      throw msgExcp;
    }
  }

  /**
   * Loads the named class by reflection, instantiates it and casts it to MessageActionHandle. Each
   * reflective failure is logged and turned into a MessageClientException. The finally block
   * throws whenever actionHandler is still null, which also covers a class that loads but does not
   * implement MessageActionHandle, so a normal return always gives a non-null handler.
   */
  private MessageActionHandle getMessageActionClass(String className) throws
      MessageClientException {
    MessageActionHandle actionHandler = null;
    try {
      Object actionObject = Class.forName(className).newInstance();
      if (actionObject instanceof MessageActionHandle) {
        actionHandler = (MessageActionHandle) actionObject;
      }
    } catch (IllegalAccessException e) {
      MessageClientException msgExcp = new MessageClientException(Level.SEVERE, e,
          "Unable to instantiate action class: " + ENTRY_KEY_MESSAGE_ACTION);
      final String errMsg =
          new StringBuffer()
          .append("There were problems obtaining a message action class :")
          .append(e.getMessage()).
          toString();
      OTCLogManager.error(CLASS, errMsg, msgExcp);
      throw msgExcp;
    } catch (InstantiationException e) {
      MessageClientException msgExcp = new MessageClientException(Level.SEVERE, e,
          "Unable to instantiate action class: " + ENTRY_KEY_MESSAGE_ACTION);
      final String errMsg =
          new StringBuffer()
          .append("There were problems obtaining a message action class :")
          .append(e.getMessage()).
          toString();
      OTCLogManager.error(CLASS, errMsg, msgExcp);
      throw msgExcp;
    } catch (ClassNotFoundException e) {
      MessageClientException msgExcp = new MessageClientException(Level.SEVERE, e,
          "Unable to instantiate action class: " + ENTRY_KEY_MESSAGE_ACTION);
      final String errMsg =
          new StringBuffer()
          .append("There were problems obtaining a message action class :")
          .append(e.getMessage()).
          toString();
      OTCLogManager.error(CLASS, errMsg, msgExcp);
      throw msgExcp;
    } finally {
      if (actionHandler == null) {
        MessageClientException msgExcp = new MessageClientException(Level.SEVERE,
            null,
            "Message Action nclass not an instance of MessageActionHandle ");
        final String errMsg =
            "There were problems obtaining a message service provider. Please contact programming staff";
        OTCLogManager.error(CLASS, errMsg, msgExcp);
        throw msgExcp;
      }
    }
    return actionHandler;
  }

  /**
   * Sets braceFlag from -doNotTrnsltBrc after lowercasing and trimming it, so " TRUE" counts as
   * true. Any value other than true or false is logged as an error and leaves the flag at its
   * initial false, as does a missing argument. The constructor ignores the return value and reads
   * the field.
   */
  private boolean getBraceFlag() {
    CommandLineArgument doNotTrnsltBrc = CommandLine.getArgument(
        DO_NOT_TRANSALATE_BRACE);
    if ( (doNotTrnsltBrc != null) && (doNotTrnsltBrc.getArgumentValue() != null)) {
      String braceArg = doNotTrnsltBrc.getArgumentValue().toLowerCase().trim();
      // Dont Translate Brace Not passed default value False
      OTCLogManager.info(CLASS, braceArg);
      if (braceArg.equals(TRUE_VALUE)) {
        braceFlag = true;
        OTCLogManager.info(CLASS, " True Value");
        OTCLogManager.info(CLASS, new Boolean(braceFlag).toString());
      } else if (braceArg.equals(FALSE_VALUE)) {
        braceFlag = false;
        OTCLogManager.info(CLASS, " False Value");
        OTCLogManager.info(CLASS, new Boolean(braceFlag).toString());
      } else {
        OTCLogManager.error(CLASS,
                            "-doNotTrnsltBrc Please Pass valid Value For DO_NOT_TRANSLATE_BRACE. Valid Values are true/false");
      }
    }
    return braceFlag;
  }

  /**
   * Unlike a plain get, a missing key stops startup with MessageClientException. A key that is
   * present with a null value still returns null, which callers have to allow for.
   */
  private String lookupKeyValue(Map map, String key) throws
      MessageClientException {
    String strValue = null;
    if (map.containsKey(key)) {
      strValue = (String) map.get(key);
    } else {
      MessageClientException msgExcp = new MessageClientException(Level.SEVERE,
          null,
          new StringBuffer().append("Mandatory key Missing in Client Config: ").
          append(key).
          toString());
      final String errMsg =
          "There were problems obtaining a message service provider. Please contact programming staff";
      OTCLogManager.error(CLASS, errMsg, msgExcp);
      throw msgExcp;
    }
    return strValue;
  }

  /**
   * Reads the INCOMING_MESSAGE_PROVIDER_I_D component of currentDataObject and returns null before
   * the first acknowledgement. The query in sendAck does not load that column into the row object,
   * so the value is only what processOutgoingMessages put there.
   */
  public String generateXMLMessage() {
    String xmlString = null;
    if (currentDataObject != null) {
      xmlString = (String) currentDataObject.getValue(
          DTCCConfirmsMessageComponents.INCOMING_MESSAGE_PROVIDER_I_D);
    }
    return xmlString;
  }

  public boolean isValidating() {
    return false;
  }

  /**
   * Logs the exception's class, closes both channels and exits with status 1; nothing is written
   * to disk, unlike processErrorAndWrite.
   */
  public void handleValidationError(Exception excp) {
    final String errMsg = new StringBuffer()
        .append("Error while validating XML: ")
        .append(excp.getClass().getName()).toString();
    OTCLogManager.error(CLASS, errMsg, excp);
    if (incomingMessageService != null) {
      incomingMessageService.close();
    }
    if (outgoingMessageService != null) {
      outgoingMessageService.close();
    }
    OTCLogManager.info(CLASS, "DTCCConfirmsReceiver completed with VALIDATION ERRORS.");
    System.exit(1);
  }

  /**
   * Same shutdown as handleValidationError: logs, closes both channels and exits with status 1
   * without saving the current message.
   */
  public void handleMessagingError(Exception excp) {
    final String errMsg = new StringBuffer()
        .append("Error related to messaging service: ")
        .append(excp.getClass().getName()).toString();
    OTCLogManager.error(CLASS, errMsg, excp);
    if (incomingMessageService != null) {
      incomingMessageService.close();
    }
    if (outgoingMessageService != null) {
      outgoingMessageService.close();
    }
    OTCLogManager.info(CLASS, "DTCCConfirmsReceiver completed with MESSAGING ERRORS.");
    System.exit(1);
  }

  /**
   * Stores one row per configured message type for the same text. Each pass reuses dataObj, gets a
   * fresh key from allocateKey, lets the action handler process the row and then puts it, so types
   * [A, B] give two rows with different MessageIDs and one provider ID. A caught per-row failure
   * saves the message to disk and exits, so later types are not stored. A failure while reading
   * the ID or properties exits without saving.
   */
  public void onMessage(String xmlMessage) {
    // The trimmed text is what gets stored, sized and, on failure, written to disk.
    xmlMessage = xmlMessage.trim();
    OTCLogManager.debug(CLASS, xmlMessage);
    // One timestamp serves every row of this message, as both its creation time and its incoming
    // time.
    Timestamp currentTime = new Timestamp(System.currentTimeMillis());
    DTCCConfirmsMessageDataObject dataObj = new DTCCConfirmsMessageDataObject
        ();
    Iterator typeOfMessageIter = typeOfMessages.iterator();
    OTCLogManager.debug(CLASS, new StringBuffer()
                        .append("TypeOfMessage=")
                        .append(typeOfMessages.size()).toString());
    try {
      // While a saved file is replayed, replayMessageID holds its name without ".xml"; otherwise
      // it is null and the ID comes from the channel.
      String providerMessageID = replayMessageID;
      String incomingClass = null;
      String incomingClassKey = null;
      // A replayed message is not on the queue: its ID comes from its file name, and it has no
      // message properties.
      if (providerMessageID == null) {
        providerMessageID = incomingMessageService.getIncomingMessageID();
        incomingClass = incomingMessageService.getIncomingStringProperty(DTCCConfirmsMessageComponents.INCOMING_CLASS.getColumnName());
        incomingClassKey = incomingMessageService.getIncomingStringProperty(DTCCConfirmsMessageComponents.INCOMING_CLASS_KEY.getColumnName());
      }
      while (typeOfMessageIter.hasNext()) {
        try {
          String typeOfMessage = (String) typeOfMessageIter.next();
          // An EnumerationOutOfBoundsException from any step in this pass is handled below in the
          // same way as a failed insert.
          GenericMessageEnumeration typeOfMessageEnum = (
              GenericMessageEnumeration)
              GenericMessageEnumeration.UNDEFINED.getEnumValue(typeOfMessage);
          dataObj.setTypeOfMessage(typeOfMessageEnum);
          dataObj.setIncomingStatus(GenericMessageStatusEnumeration.RECEIVED);
          dataObj.setIncomingXmlMessage(xmlMessage);
          // The size is the length of the trimmed text in chars; for example "<a/>" is stored as
          // 4.
          dataObj.setIncomingXmlMessageSize(new Integer(xmlMessage.length()));
          dataObj.setCreationTimestamp(currentTime);
          dataObj.setIncomingTimestamp(currentTime);
          dataObj.setValue(DTCCConfirmsMessageComponents.
                           INCOMING_MESSAGE_PROVIDER_I_D,
                           providerMessageID);
          if (incomingClass != null) {
            dataObj.setValue(DTCCConfirmsMessageComponents.INCOMING_CLASS,incomingClass);
          }
          if (incomingClassKey != null) {
            dataObj.setValue(DTCCConfirmsMessageComponents.INCOMING_CLASS_KEY,incomingClassKey);
          }
          dataObj.setOutgoingXmlMessage("");

          // The key is allocated before processIncomingMessage so the action handler sees the
          // row's MessageID, and put runs afterwards so anything the handler sets on dataObj is
          // stored too.
          Integer messageID = new Integer(dataManager.allocateKey(
              dataObj, null, dbName, null));
          dataObj.setMessageID(messageID);
          messageActionHandle.processIncomingMessage(incomingMessageService,
              dataObj, messageProperties,
              messagingModeValue, clientKeyValue);
          dataManager.put(null, dataObj, dbName, false);
        } catch (ExecuteFailedException e) {
          processErrorAndWrite(providerMessageID,
                               xmlMessage,
                               "Unable to obtain primary key.",
                               e);
        } catch (PutFailedException e) {
          processErrorAndWrite(providerMessageID,
                               xmlMessage,
                               "Unable to insert row in database.",
                               e);
        } catch (EarlyBirdConcurrencyException e) {
          processErrorAndWrite(providerMessageID,
                               xmlMessage,
                               "Could not update due to a update by another transaction.",
                               e);
        } catch (DBConnectionFailedException e) {
          processErrorAndWrite(providerMessageID,
                               xmlMessage,
                               "There were problems connecting to the database. Please contact programming staff",
                               e);
        } catch (SecurityBreachException e) {
          processErrorAndWrite(providerMessageID,
                               xmlMessage,
                               "Unable to execute query due to security constraints. Please contact programming staff",
                               e);
        } catch (EnumerationOutOfBoundsException e) {
          processErrorAndWrite(providerMessageID,
                               xmlMessage,
                               "Unable to insert row in database.",
                               e);
        } catch (MessageClientException e) {
          processErrorAndWrite(providerMessageID, xmlMessage,
                               new StringBuffer()
                               .append(
                                   "There were problems doing message preprocessing ")
                               .append(e.getMessage()).toString(), e);
        }
      }

      // Runs once, after the loop, so the acknowledgement query can find the rows stored for every
      // configured type.
      if (messagingModeValue.equals(INCOMING_WITH_ACK_MODE)) {
        sendAck(providerMessageID, dataObj);
      }
    } catch (MessageClientException e) {
      // Errors reading the message ID or properties from the channel end the run without saving
      // the message for replay.
      processError(new StringBuffer().append(
          "There were problems connecting to the messaging provider. Please contact programming staff")
                   .append(e.getMessage()).
                   toString(),
                   e);
    }
    // Reached only when no error path has exited the JVM.
    lastUpdatedTime = System.currentTimeMillis();
  }

  /**
   * Reads back the rows stored for providerMessageID that are still at RECEIVED status,
   * acknowledges the first one through the action handler and the outgoing channel, and writes
   * back only the changed columns. A failed query is only logged; it leaves the results empty, so
   * no acknowledgement is sent. A failure after the read logs, closes the channels and exits with
   * status 1.
   */
  private void sendAck(String providerMessageID,
                       DTCCConfirmsMessageDataObject dataObj) {
    OTCCollection queryResults = new OTCCollection();
    DTCCConfirmsMessageQuery query = createSelectQuery(providerMessageID);
    try {
      ResultSet rs;
      rs = dataManager.executePreparedQuery(query.getQuery(), null, null);
      while (rs.next()) {
        DTCCConfirmsMessageDataObject dataObject = new DTCCConfirmsMessageDataObject();
        // Column positions follow the select list built in createSelectQuery, so the two must
        // change together.
        dataObject.setMessageID(new Integer(rs.getInt(1)));
        dataObject.setIncomingXmlMessage(rs.getString(
            2));
        dataObject.setIncomingStatus( (GenericMessageStatusEnumeration)
            GenericMessageStatusEnumeration.
            UNDEFINED.getEnumValue(
                rs.
                getInt(3)));
        dataObject.setIncomingStatusDesc(rs.getString(
            4));
        dataObject.setResponseStatus( (GenericMessageStatusEnumeration)
            GenericMessageStatusEnumeration.
            UNDEFINED.getEnumValue(rs.
                getInt(5)));
        dataObject.setResponseStatusDesc(rs.getString(
            6));
        queryResults.add(dataObject);
      }
      rs.close();
    } catch (SQLException e) {
      final String errMsg = "SQL related error while trying to retrieve messages. ";
      OTCLogManager.error(CLASS, errMsg, e);
    } catch (ExecuteFailedException e) {
      final String errMsg = "Unable to retrieve messages. ";
      OTCLogManager.error(CLASS, errMsg, e);
    } catch (DBConnectionFailedException e) {
      final String errMsg =
          "There were problems connecting to the database. Please contact programming staff";
      OTCLogManager.error(CLASS, errMsg, e);
    } catch (EnumerationOutOfBoundsException e) {
      final String errMsg = "Error while trying to convert to Enumeration type. ";
      OTCLogManager.error(CLASS, errMsg, e);
    }

    // Only the first matching row is acknowledged
    Iterator queryResultsIter = queryResults.iterator();
    if (queryResultsIter.hasNext()) {
      try {
        DTCCConfirmsMessageDataObject nextObj = (
            DTCCConfirmsMessageDataObject) queryResultsIter.next();
        // The clone is changed while nextObj keeps the values read from the database, so
        // DeltaFactory can compare the two and produce only the changed columns.
        currentDataObject = (DTCCConfirmsMessageDataObject) nextObj.clone();
        messageActionHandle.processOutgoingMessages(outgoingMessageService,
            currentDataObject,
            messageProperties, messagingModeValue,
            "4",
            clientKeyValue);
        // The message is sent before the row is marked POSTED, so a failure in the update below
        // ends the run after the message has already gone out.
        outgoingMessageService.sendMessage();
        Timestamp ackTime = new Timestamp(System.currentTimeMillis());
        currentDataObject.setResponseTimestamp(ackTime);
        currentDataObject.setResponseStatus(GenericMessageStatusEnumeration.POSTED);
        currentDataObject.setLastModifiedTimestamp(ackTime);
        // Outgoing status becomes POSTED only when the row object carries outgoing text, for
        // example text set by processOutgoingMessages.
        if (currentDataObject.getOutgoingXmlMessage() != null) {
          currentDataObject.setOutgoingStatus(GenericMessageStatusEnumeration.
                                              POSTED);
        }
        DeltaFactory deltaFactory = new DeltaFactory(nextObj,
                                                     currentDataObject);
        OTCCollection deltaCollection = deltaFactory.generateDelta();
        String strTableName = nextObj.getTableName();
        String sqlStatement = SQLFactory.generateSQLStatement(deltaCollection);
        // replaceAll treats the table name as a regular expression and rewrites every occurrence
        // in the statement, with any database prefix SQLFactory gave it, as dbName..table.
        sqlStatement = sqlStatement.replaceAll("(\\w+\\.\\.)?" + strTableName, dbName + ".." +
                                               strTableName);
        System.out.println(sqlStatement);

        dataManager.executeUpdateQuery(sqlStatement, null, null);

      } catch (SQLGenerationException e) {
        processError(new StringBuffer().append(
            "SQLGenerationException caught in GenericMessagePoster.processIncomingMessage() ").
                     append(e.getMessage()).toString(), e);
      } catch (ClassMismatchException e) {
        processError(new StringBuffer().append(
            "ClassMismatchException caught in GenericMessagePoster.processIncomingMessage() ").
                     append( (e.getMessage())).toString(), e);
      } catch (ExecuteFailedException e) {
        processError(new StringBuffer().append(
            "Unable to update database.").
                     append(e.getMessage()).
                     toString(), e);
      } catch (DBConnectionFailedException e) {
        processError(new StringBuffer().append(
            "There were problems connecting to the database. Please contact programming staff")
                     .
                     append(e.getMessage()).
                     toString(), e);
      } catch (MessageClientException e) {
        processError(new StringBuffer().append(
            "There were problems connecting to the messaging provider. Please contact programming staff").
                     append(e.getMessage()).
                     toString(), e);
        e.printStackTrace();
      }
    }
  }

  /**
   * Object messages are handled only when MESSAGE_CONTENT_TYPE is OBJECT: the action handler turns
   * each one into text and the string path stores it. Under STRING they are logged at debug level
   * and dropped, with nothing stored or written to disk.
   */
  public void onMessage(Serializable objectMessage) {
    if (this.messageContentType.equals("OBJECT")) {
      String incomingMessageStr = messageActionHandle.convertToString(
          objectMessage);
      onMessage(incomingMessageStr);
    } else {
      OTCLogManager.debug(CLASS, new StringBuffer()
                          .append("Ignoring Incoming Object Message of Type :")
                          .append(objectMessage.getClass().getName())
                          .append(" since Type set to String for ->")
                          .append(this.clientKeyValue).toString());
    }
  }

  /**
   * Saves the message as <providerMessageID>.xml so processErroredMessages replays it on the next
   * run, then closes the incoming channel and exits with status 1. For example, provider ID ABC is
   * written as ABC.xml and replayed with ID ABC.
   */
  private void processErrorAndWrite(String providerMessageID,
                                    String xmlMessage, String errMsg,
                                    Exception e) {
    OTCLogManager.error(CLASS, errMsg, e);
    OTCLogManager.error(CLASS, new StringBuffer()
                        .append("Attempting to write XML Message for MessageID:")
                        .append(providerMessageID)
                        .append(", Message:")
                        .append(xmlMessage).toString());
    writeMessage(providerMessageID, xmlMessage);
    if (incomingMessageService != null) {
      incomingMessageService.close();
    }
    OTCLogManager.info(CLASS, "DTCCConfirmsReceiver completed with ERRORS.");
    System.exit(1);
  }

  public long getLastUpdatedTime() {
    return this.lastUpdatedTime;
  }

  /**
   * Creates the base, client and out directories one level at a time with mkdir, so the parent of
   * the base must already exist. A null message writes nothing. Write failures are only logged, so
   * the caller still exits and the message is not saved.
   */
  private void writeMessage(String providerMessageID, String xmlMessage) {
    try {
      if (xmlMessage != null) {
        File baseDirectory = new File(defaultWriteDirectory);

        if (!baseDirectory.exists()) {
          baseDirectory.mkdir();
        }

        File clientDirectory = new File(new StringBuffer(defaultWriteDirectory
            + "/")
                                        .append(clientKeyValue).toString());
        if (!clientDirectory.exists()) {
          clientDirectory.mkdir();
        }
        File writeDirectory = new File(new StringBuffer(defaultWriteDirectory
            + "/")
                                       .append(clientKeyValue).append("/out").
                                       toString());
        if (!writeDirectory.exists()) {
          writeDirectory.mkdir();
        }
        // A file already saved under the same provider ID is overwritten, not appended to.
        FileOutputStream writer = new FileOutputStream(new StringBuffer(
            writeDirectory.getAbsolutePath())
                                                       .append("/").append(
            providerMessageID).append(".xml").toString());
        // getBytes uses the platform charset, the same one new String(data) uses when the file is
        // replayed.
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
   * Replays saved messages: each file under the write directory's out folder is fed to onMessage,
   * with its file name as the provider message ID, and deleted only after onMessage returns. Error paths in onMessage exit the JVM, so a file
   * that fails again stays on disk for the next run.
   */
  private void processErroredMessages() {
    File readDirectory = new File(new StringBuffer(defaultWriteDirectory)
                                  .append("/").append(clientKeyValue).append("/out").
                                  toString());
    // listFiles returns null when the out folder does not exist, for example when no message has
    // been saved yet.
    File[] matchingFiles = readDirectory.listFiles();
    if (matchingFiles != null) {
      int fileIndex = 0;
      try {
        while (fileIndex < matchingFiles.length) {
          File currentFile = matchingFiles[fileIndex++];
          FileInputStream reader = new FileInputStream(currentFile);
          // The whole file is read in one call into a buffer sized by available().
          int fSize = reader.available();
          byte data[] = new byte[fSize];
          reader.read(data);
          reader.close();
          String incomingXMLMessage = new String(data);
          String fileName = currentFile.getName();
          // The ".xml" suffix is stripped, so "ABC.xml" gives ID "ABC"; a name without the suffix
          // is used unchanged.
          replayMessageID = fileName.endsWith(".xml")
              ? fileName.substring(0, fileName.length() - 4) : fileName;
          onMessage(incomingXMLMessage);
          replayMessageID = null;
          currentFile.delete();
        }
      } catch (FileNotFoundException e) {
        // A read failure stops the replay and exits, which leaves the current file and every later
        // file on disk for the next run.
        processError("Unable to insert row in database.", e);
      } catch (IOException e) {
        processError("Unable to insert row in database.", e);
      }
    } else {
      OTCLogManager.debug(CLASS, new StringBuffer()
                          .append("Unable to find write Directory ").
                          append(defaultWriteDirectory).append("/").append(clientKeyValue).
                          append("/out").toString());
    }
  }

  /**
   * Logs, closes both channels and exits with status 1; unlike processErrorAndWrite it saves
   * nothing, so the message is not kept for replay.
   */
  private void processError(final String errMsg, Exception e) {
    OTCLogManager.error(CLASS, errMsg, e);
    if (incomingMessageService != null) {
      incomingMessageService.close();
    }
    if (outgoingMessageService != null) {
      outgoingMessageService.close();
    }
    OTCLogManager.info(CLASS, "DTCCConfirmsReceiver completed with ERRORS.");
    System.exit(1);
  }

  /**
   * Returns the map built in initReceiver itself, so any change a caller makes to it affects later
   * messages.
   */
  public java.util.Map generateMessageProperties() {
    return messageProperties;
  }

  /**
   * Builds the SQL that finds this provider ID's rows for the configured types at RECEIVED status;
   * its column order must match the reads in sendAck. With types [A, B] and ID X, the where clause
   * reads "='X' and TypeOfMessage IN (A,B) and IncomingStatus =" followed by the RECEIVED value;
   * with one type it reads "='X' and TypeOfMessage =A". Types are inserted without quotes, exactly
   * as configured.
   */
  private DTCCConfirmsMessageQuery createSelectQuery(String incomingMessageID) {
    StringBuffer queryBuffer = new StringBuffer();
    DTCCConfirmsMessageQuery query = new DTCCConfirmsMessageQuery();
    query.setDatabase(dbName);
    queryBuffer.append("Select ");
    queryBuffer.append(DTCCConfirmsMessageComponents.MESSAGE_I_D.getColumnName());
    queryBuffer.append(", ");
    queryBuffer.
        append(DTCCConfirmsMessageComponents.INCOMING_XML_MESSAGE.getColumnName());
    queryBuffer.append(", ");
    queryBuffer.
        append(DTCCConfirmsMessageComponents.INCOMING_STATUS.getColumnName());
    queryBuffer.append(", ");
    queryBuffer.append(DTCCConfirmsMessageComponents.INCOMING_STATUS_DESC.
                       getColumnName());
    queryBuffer.append(", ");
    queryBuffer.append(DTCCConfirmsMessageComponents.RESPONSE_STATUS.
                       getColumnName());
    queryBuffer.append(", ");
    queryBuffer.
        append(DTCCConfirmsMessageComponents.RESPONSE_STATUS_DESC.getColumnName());
    queryBuffer.append(" from ");
    queryBuffer.append(dbName);
    // The table is qualified as dbName..DTCCConfirmsMessage, the same form the rewrite in sendAck
    // gives the update statement.
    queryBuffer.append("..DTCCConfirmsMessage where ");
    queryBuffer.append( (DTCCConfirmsMessageComponents.
                         INCOMING_MESSAGE_PROVIDER_I_D.getColumnName()));
    queryBuffer.append("='");
    // Quotes are doubled so the message ID stays inside the string literal
    queryBuffer.append(incomingMessageID == null ? null
                       : incomingMessageID.replace("'", "''"));
    // An IN list is built only when there are two or more types; a single type uses an equality
    // test on the first list entry.
    if (typeOfMessages.size() > 1) {
      queryBuffer.append("' and TypeOfMessage IN (");
      Iterator typeOfMessageIter = typeOfMessages.iterator();
      while (typeOfMessageIter.hasNext()) {
        queryBuffer.append( (String) typeOfMessageIter.next());
        if (typeOfMessageIter.hasNext()) {
          queryBuffer.append(",");
        } else {
          queryBuffer.append(")");
        }
      }
    } else {
      queryBuffer.append("' and TypeOfMessage =");
      queryBuffer.append( (String) typeOfMessages.get(0));
    }
    // Only rows still at RECEIVED match, so a row whose incoming status the action handler changed
    // before the put is not acknowledged.
    queryBuffer.append(" and IncomingStatus =");
    queryBuffer.append(GenericMessageStatusEnumeration.RECEIVED.getValue());
    query.setQuery(queryBuffer.toString());
    System.err.println(queryBuffer);
    return query;
  }

}
