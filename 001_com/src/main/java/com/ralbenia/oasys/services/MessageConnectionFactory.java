package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.tools.PreferencesReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;

/**
 * This class has the responsibility of reading the messaging preference data from
 * property files and laying out the data in a manner that makes it easy for the
 * JMS clients to obtain JMS resources typically used in sending and receiving messages.
 */
public final class MessageConnectionFactory {

   private static final Class LOG_CLASS = MessageConnectionFactory.class;

   /**
    * Created lazily by getInstance(). All configuration lives in static fields, so every instance
    * reads the same maps.
    */
   private static MessageConnectionFactory singleton = null;

   //---------------------------------------------------------------------------------------
   //This section contains references to the mapped values obtained by reading the property files.
   //---------------------------------------------------------------------------------------

   /**
    * Stores the mapping between a message and the type (QUEUE / TOPIC) type of the message
    */
   private static Map messageTypeMappings = null;

   /**
    * Stores the mappings between the Messaging Clients and the types of channels (QUEUE / TOPIC) that they are registered as .
    * Within a client , a channel can be operating as a QUEUE /TOPIC . A list of this within in a client are stored.
    *
    * this mapping is modeled as a Map within a Map (mapping of mappings) and is used to store data from the
    * 'ServiceClients' section of the property file.
    * The format of this property file is:
    * <p>
    * <PropertyGroup Name="ServiceClients">
    *    <PropertyGroup Name="com.ralbenia.oasys.services.test.TestClient1">
    *      <PropertyGroup Name="QUEUE">
    *         <Property Name="QUEUE1" Value="queueA"/>
    *         <Property Name="QUEUE2" Value="queueB"/>
    *         <Property Name="QUEUE2" Value="queueC"/>
    *      </PropertyGroup>
    *      <PropertyGroup Name="TOPIC">
    *         <Property Name="TOPIC1" Value="topicA"/>
    *         <Property Name="TOPIC2" Value="topicB"/>
    *      </PropertyGroup>
    *  </PropertyGroup>
    *  <PropertyGroup Name="com.ralbenia.oasys.services.test.TestClient2">
    *      <PropertyGroup Name="QUEUE">
    *          <Property Name="QUEUE1" Value="queueD"/>
    *          <Property Name="QUEUE2" Value="queueE"/>
    *      </PropertyGroup>
    *      <PropertyGroup Name="TOPIC">
    *          <Property Name="TOPIC1" Value="topicC"/>
    *          <Property Name="TOPIC2" Value="topicD"/>
    *          <Property Name="TOPIC2" Value="topicE"/>
    *      </PropertyGroup>
    *  </PropertyGroup>
    * </PropertyGroup>
    * </p>
    * //Note - Names are case sensitive.
    */
   private static Map clientConfigMappings = null;

   /**
    * Stores the message channel names and the channel type.This is an inverse mapping of
    * the map given above and hence provides an easier method of accessing the data.
    * This data is built from the 'ServiceClients' section with in the property file;
    * several channel names in one value are separated by "::".
    */
   private static Map messageChannelMappings = null;

   /**
    * Stores the mapping of all the details pertaining to service providers used by the messaging services.
    * This map consists of a map of maps. A provider name and the details pertaining to it such as
    * the JNDI naming factory name and so on. This data is obtained from the 'ServiceProviders' section
    * with in the property file. Entries of that section that are not groups (DEBUG, DELIMITER)
    * are global settings and are not stored here.
    */
   private static Map serviceProviderMappings = null;

   //Keys of the provider properties in the property file
   private static String QUEUE_CONNECTION_FACTORY_JNDI_NAME = "QUEUE_CONNECTION_FACTORY_JNDI_NAME";
   private static String TOPIC_CONNECTION_FACTORY_JNDI_NAME = "TOPIC_CONNECTION_FACTORY_JNDI_NAME";
   private static String QUEUE_CONNECTION_MANAGER_NAME = "QUEUE_CONNECTION_MANAGER_NAME";
   private static String TOPIC_CONNECTION_MANAGER_NAME = "TOPIC_CONNECTION_MANAGER_NAME";
   private static String QUEUE_CONNECTION_FACTORY_NAME = "QUEUE_CONNECTION_FACTORY_NAME";
   private static String TOPIC_CONNECTION_FACTORY_NAME = "TOPIC_CONNECTION_FACTORY_NAME";
   private static String NAMING_FACTORY_NAME = "NAMING_FACTORY_NAME";
   private static String PROVIDER_URL_NAME = "PROVIDER_URL_NAME";

   private static String USE_JNDI_ATTRIBUTE = "USE_JNDI";
   private static String SUPRESS_HEADER_ATTRIBUTE = "SUPRESS_HEADER";
   private static String USE_NATIVE_CODE_ATTRIBUTE = "USE_NATIVE_CODE";

   private static String ADMIN_USERNAME_NAME = "USER";
   private static String ADMIN_PASSWORD_NAME = "PASSWORD";
   private static final String DEFAULT_ADMIN_USERNAME_VALUE = "admin";

   private static String DEBUG_ATTRIBUTE_NAME = "DEBUG";

   private static String DELIMITER_ATTRIBUTE_NAME = "DELIMITER";
   private static boolean DEBUG_ATTRIBUTE_VALUE = false;

   /**
    * Set from the DELIMITER entry of 'ServiceProviders'. Stored channel names end with this
    * delimiter followed by the provider name; with "@" as delimiter, for example, "ORDERS@WAS".
    * Lookups rebuild that key from channel and provider, and the value stays null if the entry is
    * missing.
    */
   public static String DELIMITER_ATTRIBUTE_VALUE = null;


   //-----------------------------------------------------
   //Other constants used
   //-----------------------------------------------------

   //Define the global values for QUEUE and TOPIC
   public static final String CHANNEL_TYPE_QUEUE = "QUEUE";
   public static final String CHANNEL_TYPE_TOPIC = "TOPIC";

   //Defining the tag names used in the XML file to store the provider configuration information.
   private static final String ROOT_TAG_MESSAGING_SERVICE = "MessageQueues";
   private static final String ROOT_TAG_MESSAGING_CLIENTS = "ServiceClients";
   private static final String ROOT_TAG_MESSAGING_PROVIDERS = "ServiceProviders";

   /**
    * Separates host from port in a provider URL; only its first occurrence is used when the URL is
    * split.
    */
   public static final String PROVIDER_URL_DELIMITER = ":";

   //The property data is loaded once, when the class is loaded.
   static {
      // Static initialisers run in textual order, so this block has to stay below the field
      // declarations. If it moved above them, initialisers such as DELIMITER_ATTRIBUTE_VALUE =
      // null and DEBUG_ATTRIBUTE_VALUE = false would run after initialise() and wipe out the
      // loaded values.
      initialise();
   }

   /**
    * Instances are obtained through <code>getInstance()</code>.
    */
   private MessageConnectionFactory() {
   }

   /**
    * Returns the single instance of type
    * <code>MessageConnectionFactory</code>.
    *
    * @return MessageConnectionFactory the current instance
    */
    public static MessageConnectionFactory getInstance() {
        if (singleton == null) {
           singleton = new MessageConnectionFactory();
        }

        return singleton;
    }

   /**
    * Loads the messaging data from the property files.
    */
   private static void initialise() {
      // Registered before initialise() can log anything for this class.
      OTCLogManager.registerClass(LOG_CLASS);

      //Initialisation
      Map rootMap = null;
      Map providerConfigMappings = null;
      Map clientValues = null;

      // Any exception aborts the load and is only logged. Maps assigned before the failure keep
      // their contents, the rest stay null, and later lookups on those throw NullPointerException.
      try {
         rootMap = PreferencesReader.loadProperties(ROOT_TAG_MESSAGING_SERVICE);

         //Obtain the values of elements in the ServiceProviders Map
         providerConfigMappings = (Map) rootMap.get(ROOT_TAG_MESSAGING_PROVIDERS);
         serviceProviderMappings = new HashMap();

         Iterator providersIter = providerConfigMappings.keySet().iterator();
         while (providersIter.hasNext()) {
            String key = (String) providersIter.next();
            Object value = providerConfigMappings.get(key);
            // Nested groups are providers; plain string entries are global settings. Only DEBUG
            // and DELIMITER are read, and any other plain entry is ignored.
            if (value instanceof Map) {
               serviceProviderMappings.put(key, value);
            } else {
               if (key.equals(DEBUG_ATTRIBUTE_NAME)) {
                  // Boolean(String) is true only for "true", ignoring case; any other text gives
                  // false.
                  DEBUG_ATTRIBUTE_VALUE = new Boolean((String) providerConfigMappings.get(DEBUG_ATTRIBUTE_NAME)).booleanValue();
               } else if (key.equals(DELIMITER_ATTRIBUTE_NAME)) {
                  DELIMITER_ATTRIBUTE_VALUE = (String) providerConfigMappings.get(DELIMITER_ATTRIBUTE_NAME);
               }
            }
         }

         //Populate the data required under the ServiceClients mapping:
         // Obtain the values of elements in the ServiceClients map.
         clientConfigMappings = (Map) rootMap.get(ROOT_TAG_MESSAGING_CLIENTS);
         messageChannelMappings = new HashMap();

         // Client class names are not needed here, so only the QUEUE/TOPIC groups of every client
         // are walked.
         Iterator clientValueIter = clientConfigMappings.values().iterator();
         while (clientValueIter.hasNext()) {
            clientValues = (Map) clientValueIter.next();
            Iterator clientMapIter = clientValues.keySet().iterator();
            while (clientMapIter.hasNext()) {
               String channelType = (String) clientMapIter.next();//Get channel type : QUEUE/TOPIC

               Map channelClients = (Map) clientValues.get(channelType);
               Iterator channelValuesIter = channelClients.values().iterator();
               while (channelValuesIter.hasNext()) {
                  String channelNames = (String) channelValuesIter.next();
                  // StringTokenizer treats each character of "::" as a delimiter, so a single ':'
                  // also splits and empty tokens between adjacent colons are skipped: "a::b" and
                  // "a:b" both give a and b.
                  StringTokenizer tokenizer = new StringTokenizer(channelNames, "::");
                  while (tokenizer.hasMoreTokens()) {
                     // Keyed by the full channel name including the provider suffix. A name listed
                     // by several clients keeps the type of whichever entry is put last.
                     messageChannelMappings.put(tokenizer.nextToken().trim(), channelType);
                  }
               }
            }
         }

      } catch (Exception e) {
         //Any error while reading data from the property file is logged.
         OTCLogManager.error(LOG_CLASS, "Unknown error while loading Message Properties " + e.getMessage(), e);
      }
   }

   /**
    * Obtains the names of message channels registered with the requesting client.
    * Any <code>MessageClient</code> can be registered with one ot more  channels.
    * @param MessageClient requestor The client requesting for the information.
    * @return List message names registered with the requestor.
    */
   public List getMessageChannelNames(MessageClient requestor) throws MessageClientException {
      List messageChannelNames = new ArrayList();

      Map clientValues = null;

      //Find out the class name of the requestor and extract the channel information
      //based on that.
      String className = requestor.getClass().getName();

      // Registration is by the runtime class name of the requestor, case sensitive, so a subclass
      // of a registered client is not registered itself.
      if (clientConfigMappings.containsKey(className)) {
         clientValues = (Map) clientConfigMappings.get(className);

         // Names from all QUEUE and TOPIC groups are collected, provider suffix included, in map
         // iteration order; duplicates are kept.
         Iterator clientValueIter = clientValues.values().iterator();
         while (clientValueIter.hasNext()) {
            Map channelValues = (Map) clientValueIter.next();
            Iterator channelValuesIter = channelValues.values().iterator();

            while (channelValuesIter.hasNext()) {
               String currentChannelName = (String) channelValuesIter.next();
               StringTokenizer tokenizer = new StringTokenizer(currentChannelName, "::");
               while (tokenizer.hasMoreTokens())
 messageChannelNames.add(tokenizer.nextToken().trim());
            }
         }
      } else
 throw new MessageClientException(Level.SEVERE, null, "Client is not registered as a valid messaging client. Please update OasysPreferences.xml");

      return messageChannelNames;
   }

   /**
    *  Factory method to return the MessageService instance bound to a channel - used by clients to post/read messages from a channel.
    *  For example if the property file has the following of a channel 'QUEUE_A' registered to the client named 'com.ralbenia.oasys.test.TestClient1' operating
    *  in a QUEUE type channel provided by a service provider named 'WAS'.
    *
    * <pre>
         String channelName = "QUEUE_A";
         MessageConnectionFactory factoryInstance = MessageConnectionFactory.getInstance();
         MessageService service = factoryInstance.getMessagingService (this, channelName );
      </pre>
    *
    *  @return Instance of type <code> MessageService</code>
    */
    public MessageService getMessagingService(MessageClient requestor, String channelName)
    throws MessageClientException {

      MessageService messageService = null;

      String className = requestor.getClass().getName();

      Map clientValues = null;
      if (clientConfigMappings.containsKey(className)) {
         clientValues = (Map) clientConfigMappings.get(className);
         Iterator clientValueIter = clientValues.values().iterator();

         boolean found = false;
         // The search stops at the first match, which decides the property name passed on.
         while (!found && clientValueIter.hasNext()) {

            Map channelValues = (Map) clientValueIter.next();
            Iterator clientTypeIter = channelValues.keySet().iterator();

            while (clientTypeIter.hasNext()) {
               // This is the Property Name inside the QUEUE/TOPIC group (e.g. QUEUE1), not the
               // group name. The channel type itself is looked up from messageChannelMappings in
               // createMessagingService.
               String clientType = (String) clientTypeIter.next();
               String channelNames = (String) channelValues.get(clientType);

               StringTokenizer tokenizer = new StringTokenizer(channelNames, "::");
               while (!found && tokenizer.hasMoreTokens()) {
                  // Only the configured tokens are trimmed; channelName is compared exactly as
                  // given.
                  if (channelName.equals(tokenizer.nextToken().trim())) {
                     found = true;
                     messageService = createMessagingService(channelName, clientType, requestor);
                  }
               }
            }
         }

         if (!found)
 throw new MessageClientException(Level.SEVERE, null, "The channel name" + channelName + " is not registered with the client. Please update OasysPreferences.xml");
      } else
 throw new MessageClientException(Level.SEVERE, null, "Client is not registered as a valid messaging client. Please update OasysPreferences.xml");

      return messageService;
   }

   /**
    *  Delegates to the method given above - <code>defined getMessagingService (MessageClient requestor, String channelName) </code>.
    *
    *  The difference with this method is that providing a channel name is optional, if the requestor is registered with only one channel .
    *  This helps  in situations where a client might be registered with one channel, and there is no need to specifically name the channel.
    *
    * @return Instance of type <code> MessageService</code>
    */
    public MessageService getMessagingService(MessageClient requestor)
    throws MessageClientException {

      MessageService messageService = null;

      String className = requestor.getClass().getName();

      // Delegation needs all three conditions: one channel-type group, one property in it, and a
      // single channel name in its value. Otherwise the caller has to name the channel.
      if (clientConfigMappings.containsKey(className)) {
         //obtain the maps registered under this Channel name 'QUEUE', 'TOPIC'
         Map channelsMapped = (Map) clientConfigMappings.get(className);

         //Ensure that only one kind of channel exists : QUEUE . No multiple maps of QUEUES and TOPICs.
         if (channelsMapped.size() == 1) {
            Map channelTypeMap = (Map) channelsMapped.values().iterator().next();
            //Ensure that only one channel of a particular type is registered.
            if (channelTypeMap.size() == 1) {
               String channelNames = (String) channelTypeMap.values().iterator().next();
               StringTokenizer tokenizer = new StringTokenizer(channelNames, "::");
               //One single channel name 'QUEUE_A'
               if (tokenizer.countTokens() == 1) {
                  // Delegating repeats the registration check and resolves type and provider the
                  // same way as an explicit call.
                  messageService = getMessagingService(requestor, tokenizer.nextToken().trim());
               } else
 throw new MessageClientException(Level.SEVERE, null, "Client is registered for multiple channels. Use getMessagingService(MessageClient requestor, String channelName)");
            } else
 throw new MessageClientException(Level.SEVERE, null, "Client is registered for multiple channels. Use getMessagingService(MessageClient requestor, String channelName)");
         } else
 throw new MessageClientException(Level.SEVERE, null, "Client is registered for multiple channels. Use getMessagingService(MessageClient requestor, String channelName)");
      } else
 throw new MessageClientException(Level.SEVERE, null, "Client is not registered as a valid messaging client. Please update OasysPreferences.xml");

      return messageService;
   }

   /**
    * Private method to create the required concrete instances of <code>MessageService</code>
    *
    * @param channelName: Name of the chanel ( QUEUE or TOPIC ) . The provider name is appended after the last delimiter.
    * @param clientType: QUEUE or TOPIC type
    * @param requestor: client requesting for the MessagingService instance.
    */
   private MessageService createMessagingService(String channelName, String clientType, MessageClient requestor)
              throws MessageClientException {

      MessageService messageService = null;

      // Precondition: channelName must be registered; otherwise channelType is null and
      // equalsIgnoreCase throws NullPointerException.
      String channelType = (String) messageChannelMappings.get(channelName);
      // The split is at the last delimiter, so the channel part may contain the delimiter but the
      // provider may not. With "@", "A@B@WAS" gives "A@B" and "WAS". A name without the delimiter
      // makes substring(0, -1) throw StringIndexOutOfBoundsException.
      String channelNameWithoutProvider = channelName.substring(0, channelName.lastIndexOf(DELIMITER_ATTRIBUTE_VALUE));
      String providerName = channelName.substring(channelName.lastIndexOf(DELIMITER_ATTRIBUTE_VALUE) + DELIMITER_ATTRIBUTE_VALUE.length());

     // A type other than QUEUE or TOPIC leaves the result null.
     if (channelType.equalsIgnoreCase(CHANNEL_TYPE_QUEUE)) {
        messageService = QueueMessageProvider.getInstance(channelNameWithoutProvider, clientType, providerName, requestor);
     } else if (channelType.equalsIgnoreCase(CHANNEL_TYPE_TOPIC)) {
        messageService = TopicMessageProvider.getInstance(channelNameWithoutProvider, clientType, providerName, requestor);
     }

      return messageService;
   }

   /**
    * Obtains the name of the Naming Factory in use when communicating with the JNDI reources.
    *
    * @param providerName name of the Provider . e.g, DEL, FUSE, WAS . This is the name registered in the property file
    * @return String representing the name of the JNDI Naming Factory in use when looking up JNDI resoures .
    */
   public String getJNDINamingFatory(
         String providerName) {

      // Precondition for all provider getters: providerName must name a group in
      // 'ServiceProviders'. An unknown name gives a null map and a NullPointerException.
      Map providerMappings = (Map) serviceProviderMappings.get(providerName);
      return (String) providerMappings.get(NAMING_FACTORY_NAME);
   }

   /**
    * Obtains the URL of the Provider
    * @param providerName name of the Provider . e.g, DEL, FUSE, WAS . This is the name registered in the property file
    * @return String representing the URL of the provider.
    */
   public String getProviderURL(
         String providerName) {

      Map providerMappings = (Map) serviceProviderMappings.get(providerName);
      return (String) providerMappings.get(PROVIDER_URL_NAME);
   }


   /**
    * Obtains the name of the user accessing any of the JNDI resources provided by the
    * underlying Infrastructure.
    * @param providerName name of the Provider . e.g, DEL, FUSE, WAS . This is the name registered in the property file
    * @return String representing the provider specific login user.
    */
   public String getAdminUserName(
         String providerName) {

      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      // USER is optional and falls back to "admin"; PASSWORD has no default and comes back null
      // when absent.
      if (providerMappings.containsKey(ADMIN_USERNAME_NAME))
 return (String) providerMappings.get(ADMIN_USERNAME_NAME);
      else
 return DEFAULT_ADMIN_USERNAME_VALUE;
   }

   /**
    * Obtains the password of the user ( as returned from getAdminUserName (String providerName) )
    * accessing any of the JNDI resources provided by the underlying Infrastructure.
    */
   public String getAdminPassword(
         String providerName) {

      Map providerMappings = (Map) serviceProviderMappings.get(providerName);
      return (String) providerMappings.get(ADMIN_PASSWORD_NAME);
   }

   /**
    * Obtains the global debug flag read from the 'ServiceProviders' section.
    */
   public boolean getDebugFlag() {
      return DEBUG_ATTRIBUTE_VALUE;
   }

   //Checks whether the provider's resources are looked up through JNDI
   public boolean isJNDIEnabled(String providerName) {

      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      // USE_JNDI must be present for every provider, since a missing entry throws
      // NullPointerException on trim(). Any value other than "true", in any case, means false.
      String useJNDIStr = ((String) providerMappings.get(USE_JNDI_ATTRIBUTE)).trim();
      return (new Boolean(useJNDIStr.toLowerCase())).booleanValue();
   }


   /**
    * Retrieves the name of the JMS connection factory object used in connecting to JNDI Resources. The object could be one of the following types:
    * javax.jms.QueueConnectionFactory or TopicConnectionFactory. Based on the messageChannelName, the return value could be one of the factory
    * names defined in the XML file for the specific queue/topic factories.
    *
    * @param messageChannelName the message channel name for which one wants to obtain the factory name.
    *
    * @return String representing the message factory name.
    */
   public String getMessageFactoryName(String messageChannelName, String providerName) {
      // The key is rebuilt as channel + DELIMITER + provider to match how initialise() stored it:
      // channel "ORDERS", provider "WAS" and delimiter "@" give "ORDERS@WAS". An unregistered
      // combination yields a null type and a NullPointerException.
      String channelType = (String) messageChannelMappings.get(messageChannelName + DELIMITER_ATTRIBUTE_VALUE + providerName);
      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      String factoryJNDIName = null;
      if (channelType.equalsIgnoreCase(CHANNEL_TYPE_QUEUE)) {
         factoryJNDIName = (String) providerMappings.get(QUEUE_CONNECTION_FACTORY_JNDI_NAME);
      } else if (channelType.equalsIgnoreCase(CHANNEL_TYPE_TOPIC)) {
         factoryJNDIName = (String) providerMappings.get(TOPIC_CONNECTION_FACTORY_JNDI_NAME);
      }

      return factoryJNDIName;
   }

   /**
    * Retrieves the name of the connection manager registered for the provider. Based on the messageChannelName,
    * the return value is the queue or the topic connection manager name defined in the XML file.
    *
    * @param messageChannelName the message channel name for which one wants to obtain the manager name.
    *
    * @return String representing the connection manager name.
    */
   public String getConnectionManagerName(String messageChannelName, String providerName) {
      // Same key composition and precondition as getMessageFactoryName.
      String channelType = (String) messageChannelMappings.get(messageChannelName + DELIMITER_ATTRIBUTE_VALUE + providerName);
      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      String channelManagerName = null;
      if (channelType.equalsIgnoreCase(CHANNEL_TYPE_QUEUE)) {
         channelManagerName = (String) providerMappings.get(QUEUE_CONNECTION_MANAGER_NAME);
      } else if (channelType.equalsIgnoreCase(CHANNEL_TYPE_TOPIC)) {
         channelManagerName = (String) providerMappings.get(TOPIC_CONNECTION_MANAGER_NAME);
      }

      return channelManagerName;
   }

   /**
    * Retrieves the connection factory name used when the provider does not use JNDI.
    */
   public String getConnectionFactoryName(String messageChannelName, String providerName) {
      // Same key composition and precondition as getMessageFactoryName.
      String channelType = (String) messageChannelMappings.get(messageChannelName + DELIMITER_ATTRIBUTE_VALUE + providerName);
      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      String channelFactoryName = null;
      if (channelType.equalsIgnoreCase(CHANNEL_TYPE_QUEUE)) {
         channelFactoryName = (String) providerMappings.get(QUEUE_CONNECTION_FACTORY_NAME);
      } else if (channelType.equalsIgnoreCase(CHANNEL_TYPE_TOPIC)) {
         channelFactoryName = (String) providerMappings.get(TOPIC_CONNECTION_FACTORY_NAME);
      }

      return channelFactoryName;
   }

   /**
    * Retrieves the channel type definition associated with the channel name passed in .
    * Allowed values fpr channelType are Queue or ToPIC.
    */
   public String getChannelType (String argChannelName) {
      // The key must include the provider suffix; an unregistered name returns null.
      String channelType = (String) messageChannelMappings.get(argChannelName);
      return channelType;
   }

   /**
     * Obtains the boolean flag associated with the property element whose name is referenced by SUPRESS_HEADER_ATTRIBUTE.
     * This property is used to send messages to a non JMS target client, without the JMS header.
     * To re-iterate - This property is valid only for queue's and topic's created by using the MQs wrapper methods.
     *
     */
    public boolean isHeaderSuppressed (String providerName) {
      boolean suppressHeader = false;
      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      // Optional entry: when absent the result is false; when present, only "true" in any case
      // turns it on.
      if (providerMappings.containsKey(SUPRESS_HEADER_ATTRIBUTE)) {
         String suppressHeaderStr = ((String) providerMappings.get(SUPRESS_HEADER_ATTRIBUTE)).trim();
         suppressHeader = (new Boolean(suppressHeaderStr.toLowerCase())).booleanValue();
      }

      return suppressHeader;
   }

    /**
     * Obtains the boolean flag associated with the property element whose name is referenced by USE_NATIVE_CODE_ATTRIBUTE.
     * To re-iterate - This property is valid only for queue's and topic's created by using the MQs wrapper methods.
     *
     */
   public boolean useNativeCode (String providerName) {
      boolean useNativeCode = false;
      Map providerMappings = (Map) serviceProviderMappings.get(providerName);

      // Same rule as SUPRESS_HEADER: absent or anything other than "true" means false.
      if (providerMappings.containsKey(USE_NATIVE_CODE_ATTRIBUTE)) {
         String useNativeCodeStr = ((String) providerMappings.get(USE_NATIVE_CODE_ATTRIBUTE)).trim();
         useNativeCode = (new Boolean(useNativeCodeStr.toLowerCase())).booleanValue();
      }

      return useNativeCode;
   }
}
