/*
 * Builds the JMS connection factory and destination for one provider and channel pair, taking
 * every setting from the shared MessageConnectionFactory. getConnectionFactory either looks the
 * factory up by name through NamingServiceHelper or, when the provider has JNDI turned off,
 * creates a WebSphere MQ queue or topic factory directly and sets its queue manager, host and
 * port. getDestination takes a session opened from that factory and creates the queue or topic
 * named by the channel. When the provider suppresses headers, it also marks the destination for a
 * non-JMS client.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ibm.mq.jms.MQDestination;
import com.ibm.mq.jms.MQQueueConnectionFactory;
import com.ibm.mq.jms.MQTopicConnectionFactory;

import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TopicSession;

/**
 * This class is responsible for obtaining any of the JMS resources of type factories, destinations required
 * for posting and receiving messages from Queues or Topics supported by any Messaging provider.
 */
public class MessageConnectionFactoryLocator {

   private static final Class LOG_CLASS = MessageConnectionFactoryLocator.class;

   /**
    * Shared by every locator. Its class's static block has already loaded the property data by the
    * time getInstance returns.
    */
   private static MessageConnectionFactory mcfInstance = MessageConnectionFactory.getInstance();
   private String providerName = null;
   /**
    * Holds the channel name without the provider suffix. Lookups rebuild the full key as
    * channelName + delimiter + providerName, the form that MessageConnectionFactory stores in its
    * channel map.
    */
   private String channelName = null;

   public static final String WEBSPHERE_MQ_QUEUE_FACTORY_VALUE = "com.ibm.mq.jms.MQQueueConnectionFactory";
   public static final String WEBSPHERE_MQ_TOPIC_FACTORY_VALUE = "com.ibm.mq.jms.MQTopicConnectionFactory";

   static {
      OTCLogManager.registerClass(LOG_CLASS);
   }

    /**
     *  The parameters passed in help in obtaining the required ConnectionFactory from the underlying Messaging service
     *  provider.
     */
    public MessageConnectionFactoryLocator(String argProviderName, String argChannelName) {
       // Only stores the names. No configuration is read until getConnectionFactory or
       // getDestination is called.
       providerName = argProviderName;
       channelName = argChannelName;
    }

   /**
    * Obtains the connection factory associated with the Messaging Service provider for a set of
    * channels ( QUEUE or TOPIC ).
    * @return the required ConnectionFactory
    */
    public ConnectionFactory getConnectionFactory() {

       String factoryName = null;

       // With JNDI on, the name is the QUEUE or TOPIC JNDI factory name. Otherwise it is the plain
       // factory class name. In both cases the queue or topic variant is chosen by the channel's
       // type.
       if (mcfInstance.isJNDIEnabled(providerName)) {
          factoryName = mcfInstance.getMessageFactoryName(channelName, providerName);
       } else {
          factoryName = mcfInstance.getConnectionFactoryName(channelName, providerName);
       }

       Object connectionFactory = null;

       if (mcfInstance.isJNDIEnabled(providerName)) {
          //Initialise the JNDI service provider , and obtain the jmsFactory.
          NamingServiceHelper jndiHelper = new NamingServiceHelper (mcfInstance.getJNDINamingFatory(providerName),
                  mcfInstance.getProviderURL(providerName),
                  mcfInstance.getAdminUserName(providerName),
                  mcfInstance.getAdminPassword(providerName));


          // The object returned by the JNDI lookup must be a javax.jms.ConnectionFactory, or this
          // cast throws ClassCastException.
          connectionFactory = (ConnectionFactory) jndiHelper.lookupObject(factoryName);
       } else { // without JNDI the WebSphere MQ factories are created directly.
          // Without JNDI, only the two WebSphere MQ class names are recognised. Any other factory
          // name leaves connectionFactory null, and null is returned.
          if (factoryName.equals(WEBSPHERE_MQ_QUEUE_FACTORY_VALUE)) {
             try {
                connectionFactory = new MQQueueConnectionFactory();
                ((MQQueueConnectionFactory) connectionFactory).setQueueManager(mcfInstance.getConnectionManagerName(channelName, providerName));

                String providerURL = mcfInstance.getProviderURL(providerName);
                // Splits at the first colon. For example, "mqhost:1414" gives host "mqhost" and
                // port 1414, while a plain "mqhost" sets only the host. The text after the colon
                // must parse as an integer.
                if (providerURL.indexOf(MessageConnectionFactory.PROVIDER_URL_DELIMITER) != -1) {
                   ((MQQueueConnectionFactory) connectionFactory).setHostName(providerURL.substring(0, providerURL.indexOf(MessageConnectionFactory.PROVIDER_URL_DELIMITER)));
                   ((MQQueueConnectionFactory) connectionFactory).setPort(new Integer(providerURL.substring(providerURL.indexOf(MessageConnectionFactory.PROVIDER_URL_DELIMITER) + 1)).intValue());
                } else {
                   ((MQQueueConnectionFactory) connectionFactory).setHostName(providerURL);
                }
             } catch (JMSException jmsExcp) {
                OTCLogManager.error(LOG_CLASS, "Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
                // getConnectionFactory declares no checked exceptions, so this wrapper is
                // unchecked, and callers see it without a throws clause.
                throw new MessageServiceException("Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
             }
          } else if (factoryName.equals(WEBSPHERE_MQ_TOPIC_FACTORY_VALUE)) {
             try {
                connectionFactory = new MQTopicConnectionFactory();
                ((MQTopicConnectionFactory) connectionFactory).setQueueManager(mcfInstance.getConnectionManagerName(channelName, providerName));

                String providerURL = mcfInstance.getProviderURL(providerName);
                // Same host and port split as the queue branch, applied to the topic factory.
                if (providerURL.indexOf(MessageConnectionFactory.PROVIDER_URL_DELIMITER) != -1) {
                   ((MQTopicConnectionFactory) connectionFactory).setHostName(providerURL.substring(0, providerURL.indexOf(MessageConnectionFactory.PROVIDER_URL_DELIMITER)));
                   ((MQTopicConnectionFactory) connectionFactory).setPort(new Integer(providerURL.substring(providerURL.indexOf(MessageConnectionFactory.PROVIDER_URL_DELIMITER) + 1)).intValue());
                } else {
                   ((MQTopicConnectionFactory) connectionFactory).setHostName(providerURL);
                }
             } catch (JMSException jmsExcp) {
                OTCLogManager.error(LOG_CLASS, "Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
                throw new MessageServiceException("Unable to instantiate Messaging Provider due to JMSException", jmsExcp);
             }
          }

       }

       return (ConnectionFactory) connectionFactory;
    }

    /**
     * Obtains the destination object corresponding to the channel name
     * that was used in creating this class. e.g, QUEUE_NAME_A
     */
   public Destination getDestination(Session argSession) throws javax.jms.JMSException {
      OTCLogManager.debug(LOG_CLASS, "Obtaining a Queue Connection .Step 4 ->Getting Queue Instance");

      // The type is looked up under the full key. For example, channel "QUEUE_A" and provider
      // "WAS" are joined with the configured delimiter between them.
      String channelType = mcfInstance.getChannelType(channelName + MessageConnectionFactory.DELIMITER_ATTRIBUTE_VALUE + providerName);

      String factoryName = null;

      if (mcfInstance.isJNDIEnabled(providerName)) {
         factoryName = mcfInstance.getMessageFactoryName(channelName, providerName);
      } else {
         factoryName = mcfInstance.getConnectionFactoryName(channelName, providerName);
      }
      Destination activeDestination = null;

      // Case-sensitive comparison. Any type other than exactly "QUEUE" takes the topic branch, and
      // the session passed in must match the type or the cast fails.
      if (channelType.equals(MessageConnectionFactory.CHANNEL_TYPE_QUEUE)) {
         QueueSession qSession = (QueueSession) argSession;
         // The destination is created with the bare channel name, so the provider suffix never
         // reaches the messaging provider.
         activeDestination = qSession.createQueue(channelName);
      } else {
         TopicSession tSession = (TopicSession) argSession;
         activeDestination = tSession.createTopic(channelName);
      }

      OTCLogManager.debug(LOG_CLASS, "Creating " + channelType + " . Name :" + channelName);

      // Suppression applies only when the factory name equals one of the WebSphere MQ class names.
      // With JNDI on, factoryName is the JNDI name and usually will not match.
      if (mcfInstance.isHeaderSuppressed(providerName)) {
         if (factoryName.equals(WEBSPHERE_MQ_QUEUE_FACTORY_VALUE) || factoryName.equals(WEBSPHERE_MQ_TOPIC_FACTORY_VALUE)) {
            OTCLogManager.debug(LOG_CLASS, "Setting Target Client as Non JMS for " + channelType + " :" + channelName);
            // 1 = non JMS (plain MQ) target client
            ((MQDestination) activeDestination).setTargetClient(1);
         }
      }

      return activeDestination;
   }

   /*
    * A test method to follow through the code and watch flow of control.
    */
   public void checkCode () {
      // Repeats getDestination's lookups without opening anything. It prints only when both header
      // suppression and an MQ factory name apply.
      String channelType = mcfInstance.getChannelType(channelName + MessageConnectionFactory.DELIMITER_ATTRIBUTE_VALUE + providerName);

      String factoryName = null;

      if (mcfInstance.isJNDIEnabled(providerName))
      factoryName = mcfInstance.getMessageFactoryName(channelName, providerName);
      else
      factoryName = mcfInstance.getConnectionFactoryName(channelName, providerName);

      if (mcfInstance.isHeaderSuppressed(providerName)) {
         if (factoryName.equals(WEBSPHERE_MQ_QUEUE_FACTORY_VALUE) || factoryName.equals(WEBSPHERE_MQ_TOPIC_FACTORY_VALUE))
         System.out.println("Code works correctly");
      }
   }
}
