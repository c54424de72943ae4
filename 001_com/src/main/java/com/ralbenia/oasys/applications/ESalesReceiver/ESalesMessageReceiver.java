/*
 * Listens for E-Sales account notifications and records each one as a pending status row in the
 * ETDB database. main logs in a batch session, builds the receiver and hands it to a
 * PollingManager. Once waitForTimeout returns, main closes the messaging service and ends the
 * session. Incoming messages arrive through onMessage, and only NOTI notifications are stored,
 * each under a newly allocated message id. Database, messaging and startup failures all end the
 * process with exit code 1, either through System.exit in the handlers or through main's finally
 * block.
 */
package com.ralbenia.oasys.applications.ESalesReceiver;

import com.ralbenia.oasys.applications.PolledBatchApplicationInterface;
import com.ralbenia.oasys.applications.PollingManager;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.etdb.ESStatusComponents;
import com.ralbenia.oasys.dbobject.etdb.ESStatusDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.AsynchronousMessageReceiverAdapter;
import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageConnectionFactory;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.MessageEnumeration;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OasysStatusEnumeration;
import com.qualemex.accounts.jms.model.MessageNotification;
import com.qualemex.accounts.jms.services.MessageType;

import java.io.Serializable;

/**
 * Passed to the messaging factory as the receiver in the constructor; onMessage and
 * handleMessagingError are its callbacks.
 */
public class ESalesMessageReceiver extends AsynchronousMessageReceiverAdapter implements PolledBatchApplicationInterface
{
    private static final Class logClass;
    /**
     * Assigned only in the constructor, so getLastUpdatedTime reports when the receiver was
     * created.
     */
    private long lastUpdatedTime;
    private DataManager dataManager = null;
    private MessageService messageService;
    /**
     * Key name passed to allocateKey to number each stored message.
     */
    private static final String ESALES_ID = "ESalesMessageID";
    private static final String dbName = "ETDB";
    /**
     * Null until main creates the PollingManager; handleMessagingError checks for that before
     * resetting it.
     */
    private PollingManager manager;

    public ESalesMessageReceiver()
        throws DBConnectionFailedException, MessageClientException
    {
        manager = null;
        lastUpdatedTime = System.currentTimeMillis();
        try
        {
        	dataManager = new DataManager();
        	dataManager.setGenerateHistory(false);
            messageService = MessageConnectionFactory.getInstance().getMessagingService(this);
        }
        catch(DBConnectionFailedException dbExcp)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(logClass, errMsg, dbExcp);
            // Each failure is logged and rethrown; main's Throwable handler then exits with code
            // 1.
            throw dbExcp;
        }
        catch(MessageClientException msgExcp)
        {
            String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
            OTCLogManager.error(logClass, errMsg, msgExcp);
            throw msgExcp;
        }
    }

    public void onMessage(Serializable serializable)
    {
        OTCLogManager.debug(logClass, "onMessage() - start");
        // Accepts only a MessageNotification whose message type is non-null and equals NOTI;
        // anything else, including a null type, goes to the else branch.
        if(serializable instanceof MessageNotification && ((MessageNotification)serializable).getMessageType() != null && ((MessageNotification)serializable).getMessageType().equals(MessageType.NOTI.toString()))
        {
            OTCLogManager.info(logClass,  new StringBuffer().append("Message Type Received In Object Message: ").append(((MessageNotification)serializable).getMessageType()).toString());
            try
            {
                // getIncomingMessageID can throw MessageClientException, which the outer catch
                // handles by ending the process.
                OTCLogManager.info(logClass, new StringBuffer().append("Message received - ").append(messageService.getIncomingMessageID()).append("\n\t object body: ").append(((MessageNotification)serializable).toString()).toString());
                MessageNotification msgNotification = (MessageNotification)serializable;
                Integer accountId = msgNotification.getAcctId();
                msgNotification.getAcctMnc();
                String operation = msgNotification.getCommandAction();
                Integer eventNum = msgNotification.getEventNum();
                // Stays null because the row is new, so put receives no before-image, unlike the
                // poster's update.
                ESStatusDataObject oldObj = null;
                ESStatusDataObject currentObj = null;
                currentObj = new ESStatusDataObject();
                OasysStatusEnumeration pendingStatus = OasysStatusEnumeration.PENDING;
                try {
                	// A fresh key is allocated for every notification, so a repeated notification
                	// is stored as a second row rather than merged with the first.
                	Integer msgId = new Integer(currentObj.allocateKey(ESALES_ID, dataManager));
                	// The account id is stored as text in CLASS_KEY, the field the poster sends
                	// back as the client reference.
                	currentObj.setValue(ESStatusComponents.CLASS_KEY, accountId.toString());
                	currentObj.setValue(ESStatusComponents.CLASS, "CustomerAccount");
                	currentObj.setValue(ESStatusComponents.MESSAGE_I_D, msgId);
                	currentObj.setValue(ESStatusComponents.TYPE_OF_MESSAGE, MessageEnumeration.ESALES_OASYS_ACT);
                	// Each new row starts as PENDING with source ESALES. The event number and
                	// command action go into the trade id and external message fields that the
                	// poster's acknowledgement later reads.
                	currentObj.setValue(ESStatusComponents.OASYS_STATUS, pendingStatus);
                	currentObj.setValue(ESStatusComponents.SOURCE_SYSTEM, "ESALES");
                	currentObj.setValue(ESStatusComponents.EXTERNAL_SYSTEM_MESSAGE, operation);
                	currentObj.setValue(ESStatusComponents.EXTERNAL_TRADE_I_D, eventNum);
                	
                	// Any failure while allocating the key or writing the row ends the process
                	// with exit code 1, rather than dropping this message and continuing.
                	dataManager.put(oldObj, currentObj, dbName, true);
                }
                catch (ExecuteFailedException e)
                {
                	OTCLogManager.error(logClass, "Unable to allocate a new key.", e);
                	System.exit(1);
                }
                catch (PutFailedException e) 
                {
                	OTCLogManager.error(logClass, "Unable to insert row in database.", e);
                	System.exit(1);
                } 
                catch (EarlyBirdConcurrencyException e) 
                { 
                	OTCLogManager.error(logClass, "Could not update due to a update by another transaction.", e);
                	System.exit(1);
                }
                catch (DBConnectionFailedException e) 
                { 
                	OTCLogManager.error(logClass, "There were problems connecting to the database.", e);
                	System.exit(1);
                }
                catch (SecurityBreachException e) 
                {
                	OTCLogManager.error(logClass, "Unable to execute query due to security constraints.", e);
                	System.exit(1);
                }
            }
            catch(MessageClientException ex)
            {
                OTCLogManager.error(logClass, "onMessage(Message)", ex);
                System.exit(1);
            }
            OTCLogManager.debug(logClass, "onMessage() - end");
        } else
        {
            // Control or unrecognised messages are logged and dropped without touching the
            // database.
            OTCLogManager.info(logClass, new StringBuffer().append("Received Control or Unknown Message: ").append(serializable.toString()).toString());
            OTCLogManager.info(logClass, "onMessage() - returns without ending.");
        }
    }
    
    
    /**
     * Runs the receiver as a batch job: log in, construct the receiver, poll until timeout, close
     * the service and log out.
     */
    public static void main(String args[])
    {
        String sessionID;
    	boolean found = false;
        boolean exitWithError = false;
        OTCLogManager.debug(logClass, "main() - start");
        sessionID = null;
        try
        {
            CommandLine.processArguments(args);
            sessionID = SessionManager.login("Operator (Batch jobs)", "ESalesMessageReceiver");
            OTCLogManager.info(logClass, new StringBuffer().append("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());
            SessionManager.startRequest(sessionID);
            
            OTCLogManager.info(logClass, "ESalesMessageReceiver Launched");
            ESalesMessageReceiver receiver = new ESalesMessageReceiver();
            // The manager is stored on the receiver before waiting, so handleMessagingError can
            // reset it if the service fails during polling.
            receiver.manager = new PollingManager(receiver, true);
            // Messages are handled in onMessage meanwhile; the service is closed only after this
            // wait returns.
            receiver.manager.waitForTimeout();
            receiver.messageService.close();
            
            SessionManager.endRequest(sessionID);
        	SessionManager.logout(sessionID);
        } catch(Throwable e)
        {
            OTCLogManager.error(logClass, e.getMessage(), e);
            exitWithError = true;
        } finally 
		{
        	// Both branches call System.exit: code 1 after any Throwable and 0 after a normal
        	// shutdown.
        	if (exitWithError) 
			{
        		OTCLogManager.error(logClass, "ESalesMessageReceiver completed with ERRORS.");
				System.exit(1);
        	}
			else 
			{
        		OTCLogManager.info(logClass, "ESalesMessageReceiver completed.");
				System.exit(0);
        	}       	
        }
        OTCLogManager.debug(logClass, "main() - end");
    }
    
    /**
     * Logs the error, closes the service and resets the polling job when each exists, then ends
     * the process with code 1. manager is still null if the error arrives before main assigns it.
     */
    public void handleMessagingError(Exception excp) 
    {
        String errMsg = "Error realted to messaging service: " + excp.getClass().getName();
        OTCLogManager.error(logClass,errMsg,excp);
        if(messageService != null)
        {
            messageService.close();
        }
        if(manager != null)
        {
            manager.resetDaemonJob();
        }
        OTCLogManager.info(logClass, "ESalesMessageReceiver completed with ERRORS.");
		System.exit(1);        
    }

    public long getLastUpdatedTime()
    {
        return(lastUpdatedTime);
    }

    static Class cachedClass;
    static {
        // cachedClass is null at this point, so the lookup always runs; a missing class becomes
        // NoClassDefFoundError and class loading fails.
        if(cachedClass == null)
            try
            {
                cachedClass = Class.forName("com.ralbenia.oasys.applications.ESalesReceiver.ESalesMessageReceiver");
            }
            catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
        logClass = cachedClass;
    }

	public boolean isValidating()
	{
		return(false);
	}
}
