package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * Repository for retrieving all configuration parameters for JMS connection,
 * including factories and endpoint names.
 */
public final class MessageConnectionFactory {

  /**
   * Singleton instance of MessageConnectionFactory.
   */
  private static MessageConnectionFactory singleton = null;
  /** Map of message types and their associated classes. */
  private static Map messageTypeMappings = null;
  /** Loaded properties */
  private static ResourceBundle properties = null;

  /**
   * Keyed by fully qualified client class name, then channel type ("QUEUE"/"TOPIC"), then client
   * type ("SENDER"/"RECEIVER"), ending in a "::"-separated list of channel names.
   */
  private static Map clientConfigMappings = null;
  /** Map of channel names and their associated types */
  private static Map messageChannelMappings = null;

  // Connection property names used in JMS connection
  private static String QUEUE_CONNECTION_FACTORY_JNDI_NAME =
      "QUEUE_CONNECTION_FACTORY_JNDI_NAME";
  private static String TOPIC_CONNECTION_FACTORY_JNDI_NAME =
      "TOPIC_CONNECTION_FACTORY_JNDI_NAME";

  private static String NAMING_FACTORY_NAME = "NAMING_FACTORY_NAME";
  private static String PROVIDER_URL_NAME = "PROVIDER_URL_NAME";
  private static String DEBUG_ATTRIBUTE_NAME = "DEBUG";
  private static String ADMIN_USERNAME_NAME = "USER";
  private static String ADMIN_PASSWORD_NAME = "PASSWORD";

  // Connection property values used in JMS connection
  private static String QUEUE_CONNECTION_FACTORY_JNDI_VALUE;
  private static String TOPIC_CONNECTION_FACTORY_JNDI_VALUE;
  private static String NAMING_FACTORY_VALUE;
  private static String PROVIDER_URL_VALUE;
  private static String ADMIN_USERNAME_VALUE;
  private static String ADMIN_PASSWORD_VALUE;
  private static boolean DEBUG_ATTRIBUTE_VALUE;

  /**
   * Defined message channel types
   */
  private static final String CHANNEL_TYPE_QUEUE = "QUEUE";
  private static final String CHANNEL_TYPE_TOPIC = "TOPIC";

  /**
   * Root tags in the properties file.
   */
  private static final String ROOT_TAG_MESSAGING_SERVICE = "MessageQueues";
  private static final String ROOT_TAG_MESSAGING_CLIENTS = "ServiceClients";
  private static final String ROOT_TAG_MESSAGING_PROVIDERS = "ServiceProviders";

  static {
    initialize();
  }

  /**
   * private constructor.
   */
  private MessageConnectionFactory() {
  }

  /**
   * Singleton pattern for objects of this class.
   *
   * @return MessageConnectionFactory
   */
  public static MessageConnectionFactory getInstance() {
    // Lazy creation only. The static initializer has already loaded the configuration by the time
    // this runs.
    if (singleton == null) {
      singleton = new MessageConnectionFactory();
    }

    return singleton;
  }

  private static void initialize() {
    try {

      // Everything below reads from the map loaded for the MessageQueues root tag. Any missing
      // section makes a cast or get fail, which the catch below absorbs.
      Map rootMap = PreferencesReader.loadProperties(ROOT_TAG_MESSAGING_SERVICE);

      // Provider settings are plain strings. A key that is absent leaves its value null, with no
      // default applied.
      Map providerConfigMappings = (Map) rootMap.get(
          ROOT_TAG_MESSAGING_PROVIDERS);
      PROVIDER_URL_VALUE = (String) providerConfigMappings.get(
          PROVIDER_URL_NAME);
      NAMING_FACTORY_VALUE = (String) providerConfigMappings.get(
          NAMING_FACTORY_NAME);
      QUEUE_CONNECTION_FACTORY_JNDI_VALUE = (String) providerConfigMappings.
          get(QUEUE_CONNECTION_FACTORY_JNDI_NAME);
      TOPIC_CONNECTION_FACTORY_JNDI_VALUE = (String) providerConfigMappings.
          get(TOPIC_CONNECTION_FACTORY_JNDI_NAME);
      ADMIN_USERNAME_VALUE = (String) providerConfigMappings.get(
          ADMIN_USERNAME_NAME);
      ADMIN_PASSWORD_VALUE = (String) providerConfigMappings.get(
          ADMIN_PASSWORD_NAME);
      TOPIC_CONNECTION_FACTORY_JNDI_VALUE = (String) providerConfigMappings.
          get(TOPIC_CONNECTION_FACTORY_JNDI_NAME);
      // Boolean(String) is true only for "true" in any letter case, so an absent or other DEBUG
      // value gives false.
      DEBUG_ATTRIBUTE_VALUE =
          new Boolean((String) providerConfigMappings.
                      get(DEBUG_ATTRIBUTE_NAME)).
          booleanValue();

      //The below structure will be as follows
      //<ServiceClients>
      //  <"c1",<"QUEUE",<"SENDER","q1::q3">>>
      //  <"c2",<"TOPIC",<"RECEIVER","t1">>>
      //</ServiceClients>

      clientConfigMappings = (Map) rootMap.get(ROOT_TAG_MESSAGING_CLIENTS);

      // Cache the channel name to channel type pairs
      messageChannelMappings = new HashMap();

      // get the map client/channel pairs
      Iterator clientValueIter = clientConfigMappings.values().iterator();

      // Builds a reverse index from channel name to channel type across all clients. If one name
      // appears under both QUEUE and TOPIC, the type visited last wins.
      while (clientValueIter.hasNext()) {
        Map clientValues = (Map) clientValueIter.next();
        Iterator clientMapIter = clientValues.keySet().iterator();
        while (clientMapIter.hasNext()) {
          String channelType = (String) clientMapIter.next();
          Map channelClients = (Map) clientValues.get(channelType);
          Iterator channelValuesIter = channelClients.values().iterator();
          while (channelValuesIter.hasNext()) {
            String channelNames = (String) channelValuesIter.next();
            //Parse channel names
            StringTokenizer tokenizer = new StringTokenizer(channelNames, "::");
            // StringTokenizer treats each ':' as a delimiter and drops empty tokens. So "q1::q3"
            // yields q1 and q3, and "a:b" also splits.
            while (tokenizer.hasMoreTokens()) {
              messageChannelMappings.put(tokenizer.nextToken(), channelType);
            }
          }
        }
      }
    }
    catch (Exception e) {
      // Failures are only printed, so the class still loads. Fields not reached before the failure
      // stay null, and later lookups against them throw NullPointerException.
      e.printStackTrace();
    }

  }

  /**
   * Returns the channel names (could be a Queue or a Topic) registered with the
   * message client.
   *
   * @param requestor MessageClient
   * @return List
   * @throws MessageClientException
   */
  public List getMessageChannelNames(MessageClient requestor) throws
      MessageClientException {
    List messageChannelNames = new ArrayList();

    // get the map client/channel pairs
    String className = requestor.getClass().getName();
    // The lookup uses the runtime class name, so a subclass of a registered client needs its own
    // entry.
    if (clientConfigMappings.containsKey(className)) {
      Map clientValues = (Map) clientConfigMappings.get(className);
      // Names are gathered from every channel type and client type. A channel listed under both
      // SENDER and RECEIVER appears twice in the list.
      Iterator clientValueIter = clientValues.values().iterator();

      // for each element in the value map, add them to the result list
      while (clientValueIter.hasNext()) {
        Map channelValues = (Map) clientValueIter.next();
        Iterator channelValuesIter = channelValues.values().iterator();
        while (channelValuesIter.hasNext()) {
          String currentChannelName = (String) channelValuesIter.next();
          //Parse channel names
          StringTokenizer tokenizer = new StringTokenizer(currentChannelName,
              "::");
          while (tokenizer.hasMoreTokens()) {
            messageChannelNames.add(tokenizer.nextToken());
          }
        }
      }
      return messageChannelNames;
    }
    else {
      throw new MessageClientException(Level.SEVERE,
                                       null,
                                       "Client is not registered as a valid messaging client. Please update OasysPreferences.xml");
    }
  }

  /**
   * Return an instance of the MessageService for the given channel name.
   *
   * @param requestor MessageClient
   * @param channelName String
   * @return MessageService
   * @throws MessageClientException
   */
  public MessageService getMessagingService(MessageClient requestor,
                                            String channelName) throws
      MessageClientException {
    MessageService messageService = null;
    boolean found = false;

    String className = requestor.getClass().getName();

    if (clientConfigMappings.containsKey(className)) {
      Map clientValues = (Map) clientConfigMappings.get(className);
      Iterator clientValueIter = Collections.singletonList(clientValues).iterator();

      //iterate over client/topic combinations
      while (!found && clientValueIter.hasNext()) {
        // iterate over each map element of clientConfigMappings (a map of maps)
        Map channelValues = (Map) clientValueIter.next();
        Iterator channelKeysIter = channelValues.keySet().iterator();
        while (!found && channelKeysIter.hasNext()) {
          //we need to iterate over sender/receiver movements since same channel names
          //could have different send/receive combinations
          String channelType = (String) channelKeysIter.next();
          Map clientTypes = (Map) channelValues.get(channelType);
          Iterator clientTypeIter = clientTypes.keySet().iterator();
          while (clientTypeIter.hasNext()) {
            String clientType = (String) clientTypeIter.next();
            String channelNames = (String) clientTypes.get(clientType);
            StringTokenizer tokenizer = new StringTokenizer(channelNames, "::");
            while (!found && tokenizer.hasMoreTokens()) {
              // The first match found decides the client type. For a channel listed under several
              // client types, that is whichever entry is iterated first.
              if (channelName.equals(tokenizer.nextToken())) {
                found = true;
                messageService = createMessagingService(channelName,
                    clientType,
                    requestor);
              }
            }
          }
        }
      }

      // An unregistered channel name is reported rather than returning null.
      if (!found) {
        throw new MessageClientException(Level.SEVERE,
                                         null,
                                         "The channel name" + channelName +
                                         " is not registered with the client. Please update OasysPreferences.xml");
      }

    }
    else {
      throw new MessageClientException(Level.SEVERE,
                                       null,
                                       "Client is not registered as a valid messaging client. Please update OasysPreferences.xml");
    }

    return messageService;

  }

  /**
   * This method returns a Message service to the invoker. The client must be
   * mapped to exactly one channel.
   * @param requestor MessageClient
   * @return MessageService
   */
  public MessageService getMessagingService(MessageClient requestor) throws
      MessageClientException {
    MessageService messageService = null;

    String className = requestor.getClass().getName();

    if (clientConfigMappings.containsKey(className)) {
      //This map contains "Q/T" mappings at most
      //Ex: <"QUEUE",[queue1,queue2]>
      //      <"TOPIC",["topic1"]>
      Map channelsMapped = (Map) clientConfigMappings.get(className);
      //since we allow mappings at most one Q or one T... "size" will be one.
      if (channelsMapped.size() == 1) {
        Map channelTypeMap = (Map) channelsMapped.values().iterator().next();
        // The single channel type must also hold exactly one client-type entry.
        if (channelTypeMap.size() == 1) {
        //we allow only a single 1<Q/T, queueName> to be mapped per client!!
          String channelNames = (String) channelTypeMap.values().iterator().
              next();
          // A value without "::" is taken as a single channel name.
          if (channelNames.indexOf("::") == -1) {
            // Delegates to the named lookup, so the client type and service come from the same
            // search rules.
            messageService = getMessagingService(requestor, channelNames);
          }
          else {
            throw new MessageClientException(Level.SEVERE, null,
                                             "Client is registered for multiple channels. Use getMessagingService(MessageClient requestor, String channelName)");
          }
        } else {
           throw new MessageClientException(Level.SEVERE, null,
                                             "Client is registered for multiple channels. Use getMessagingService(MessageClient requestor, String channelName)");
        }
      } else { //more than one type Type registered... throw an exception!
        throw new MessageClientException(Level.SEVERE, null,
                                         "Client is registered for multiple channels. Use getMessagingService(MessageClient requestor, String channelName)");
      }
    }
    //Error condition... no message mapping. Throw new MessageClientException.
    else {
      throw new MessageClientException(Level.SEVERE, null,
                                       "Client is not registered as a valid messaging client. Please update OasysPreferences.xml");
    }
    return messageService;
  }

  /**
   * Creates the correct messaging service associated with a particular channel
   *
   * @param channelName String
   * @param clientType String
   * @param requestor MessageClient
   * @return MessageService
   * @throws MessageClientException
   */
  private MessageService createMessagingService(String channelName,
                                                String clientType,
                                                MessageClient requestor) throws
      MessageClientException {
    MessageService messageService = null;

    // Comes from the index built in initialize. A name missing there gives null, and the next line
    // throws NullPointerException.
    String channelType = (String) messageChannelMappings.get(channelName);

    // get a new message service instance
    if (channelType.equalsIgnoreCase(CHANNEL_TYPE_QUEUE)) {
      messageService = QueueMessageProvider.getInstance(channelName,
          clientType,
          requestor);
    }
    else if (channelType.equalsIgnoreCase(CHANNEL_TYPE_TOPIC)) {
      messageService = TopicMessageProvider.getInstance(channelName, clientType,
          requestor);
    }

    // Null when the cached type is neither QUEUE nor TOPIC.
    return messageService;

  }

  /**
   * return the JNDI naming factory.
   *
   * @return String
   */
  public String getJNDINamingFatory() {
    return NAMING_FACTORY_VALUE;
  }

  /**
   * return the JNDI provider URL.
   * @return String
   */
  public String getJNDIProviderURL() {
    return PROVIDER_URL_VALUE;
  }

  public String getAdminUserName() {
    return ADMIN_USERNAME_VALUE;
  }

  public String getAdminPassword() {
    return ADMIN_PASSWORD_VALUE;
  }

  /**
   * Return message factory name based on channel name.
   *
   * @param messageChannelName String
   * @return String
   */
  public String getMessageFactoryName(String messageChannelName) {
    String factoryJNDIName = null;

    String channelType = (String) messageChannelMappings.get(
        messageChannelName);

    // Same lookup as createMessagingService. An unknown channel throws NullPointerException, and
    // an unrecognised type returns null.
    if (channelType.equalsIgnoreCase(CHANNEL_TYPE_QUEUE)) {
      factoryJNDIName = QUEUE_CONNECTION_FACTORY_JNDI_VALUE;
    }
    else if (channelType.equalsIgnoreCase(CHANNEL_TYPE_TOPIC)) {
      factoryJNDIName = TOPIC_CONNECTION_FACTORY_JNDI_VALUE;
    }

    return factoryJNDIName;

  }

}
