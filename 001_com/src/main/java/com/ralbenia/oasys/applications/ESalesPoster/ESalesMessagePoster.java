/*
 * Runs as a polling batch job that reports E-Sales account results back over messaging. main logs
 * in a batch session and builds one poster. It then calls confirmReconciledAccounts every ten
 * seconds until a failure or a second interruption in a row. For each record returned by
 * getProcessedAccounts, the loop stores the record in currentObj and calls sendObjectMessage, then
 * rewrites the record's Oasys status and saves it through DataManager along with a copy taken
 * before the change. generateObjectMessage builds the acknowledgement from currentObj, so that
 * field is the state shared between the loop and the message, and it must be set before each send.
 */
package com.ralbenia.oasys.applications.ESalesPoster;

import com.ralbenia.oasys.applications.PolledBatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.etdb.ESStatusComponents;
import com.ralbenia.oasys.dbobject.etdb.ESStatusDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.ESalesMessagingServices;
import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageConnectionFactory;
import com.ralbenia.oasys.services.MessageSenderAdapter;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.OasysStatusEnumeration;
import com.qualemex.accounts.jms.model.MessageNotificationStatusType;
import com.qualemex.accounts.jms.oasys.OasysAckMessage;
import com.qualemex.accounts.jms.services.MessageRequest;
import com.qualemex.accounts.jms.services.MessageType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The poster is passed to the messaging factory as its own sender, which is why it supplies
 * generateObjectMessage and generateMessageProperties below.
 */
public class ESalesMessagePoster extends MessageSenderAdapter implements PolledBatchApplicationInterface
{

        /**
         * Class object used as the logging key; it is set and registered with OTCLogManager in the
         * static initializer before main runs.
         */
        private static final Class logClass;
        /**
         * Assigned only in the constructor, so getLastUpdatedTime reports when the poster was
         * created.
         */
        private long lastUpdatedTime;
        private static final String dbName = "ETDB";
        private static final String propertySystem = "system";
        private static final String propertyApplication = "system";
        private static final String internalSystemName = "Oasys";
        private static final String externalSystemName = "E-Sales";
        /**
         * Record handled in the current loop iteration; generateObjectMessage reads it, so it must
         * hold the right record before each send.
         */
        private ESStatusDataObject currentObj;
        /**
         * Static field that the static initializer resets to null and the constructor assigns, so
         * confirmReconciledAccounts needs a constructed instance first.
         */
        private static ESalesMessagingServices dbServices;
        private DataManager dataManager;
        /**
         * Properties map built once in the constructor and returned as the same instance on every
         * call.
         */
        private Map msgProperties;
        private MessageService messageService;

public ESalesMessagePoster()
            throws DBConnectionFailedException, MessageClientException
    {
        currentObj = null;
        dataManager = null;
        msgProperties = null;
        messageService = null;
        lastUpdatedTime = System.currentTimeMillis();
        OTCLogManager.debug(logClass,"ESalesMessagePoster() - start");
        try
        {
        	dataManager = new DataManager();
        	dataManager.setGenerateHistory(false);
        	messageService = MessageConnectionFactory.getInstance().getMessagingService(this);
        	dbServices = new ESalesMessagingServices();
        }
        catch(DBConnectionFailedException dbExcp)
        {
            String errMsg = "There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(logClass, errMsg, dbExcp);
            // Each failure is logged and rethrown, so main sets exitWithError and never enters the
            // polling loop with a null poster.
            throw dbExcp;
        }
        catch(MessageClientException msgExcp)
        {
            String errMsg = "There were problems obtaining a message service provider. Please contact programming staff";
            OTCLogManager.error(logClass, errMsg, msgExcp);
            throw msgExcp;
        }
        
        // Built only after both services were obtained; it holds the system and application
        // entries for outgoing messages.
        msgProperties = new HashMap();
        msgProperties.put("system", "Oasys");
        msgProperties.put("application", "E-Sales");
        
        OTCLogManager.debug(logClass,"ESalesMessagePoster() - end");
    }

    public static void main(String args[])
    {
        OTCLogManager.debug(logClass,"main() - start");
        String sessionID = null;
        boolean exitWithError = false;

        try
        {
            CommandLine.processArguments(args);

            sessionID = SessionManager.login("Operator (Batch jobs)", "ESalesMessagePoster");
            OTCLogManager.info(logClass, new StringBuffer().append("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());
            SessionManager.startRequest(sessionID);

			OTCLogManager.info(logClass, "ESalesMessagePoster Launched");

			ESalesMessagePoster poster = null;
			try 
			{
				poster = new ESalesMessagePoster();
			} 
			catch (Exception e) 
			{
				OTCLogManager.error(logClass, "Could not initialize ESalesMessagePoster.", e);
				exitWithError = true;
			}
			// Runs until exitWithError is set; if construction failed, the flag is already true
			// and the loop body is skipped.
			while(exitWithError == false)
			{
				// Any exception escaping this call reaches the outer Throwable handler, which
				// marks the run as failed and exits.
				poster.confirmReconciledAccounts();
				try 
				{
					OTCLogManager.debug(logClass, "Sleep 10000.");
					Thread.sleep(10000);
				} 
				catch (InterruptedException e) 
				{
					// A first interruption is only logged and the ten-second sleep is retried
					// once; a second interruption in a row ends the loop.
					OTCLogManager.error(logClass, "Sleep failed.", e);
					try 
					{
						OTCLogManager.debug(logClass, "Sleep 10000.");
						Thread.sleep(10000);
					} 
					catch (InterruptedException e1) 
					{
						OTCLogManager.error(logClass, "Sleep failed.", e1);
						exitWithError = true;
					}
				}
			}
			// Reached only after the loop ends, so the session is closed before the exit code is
			// chosen.
			SessionManager.endRequest(sessionID);
			SessionManager.logout(sessionID);
        }
        catch(Throwable e)
        {
            OTCLogManager.error(logClass, e.getMessage(), e);
            exitWithError = true;
        }
        finally 
		{
        	// Both branches call System.exit, so nothing after this block runs.
        	if (exitWithError) 
			{
        		OTCLogManager.error(logClass, "ESalesMessagePoster completed with ERRORS.");
				System.exit(1);
        	}
			else 
			{
        		OTCLogManager.info(logClass, "ESalesMessagePoster completed.");
				System.exit(0);
        	}       	
			OTCLogManager.debug(logClass,"main() - end");
        }
    }
   
    /**
     * Sends one acknowledgement per processed record, then moves that record's status to its final
     * value. The message goes out before the status changes, so generateObjectMessage still sees
     * the original status. For example, an EXECUTED record is sent as CMP and then saved as
     * SUCCESSFUL, while a FAILED one is sent as ERR and saved as REJECTED.
     */
    public void confirmReconciledAccounts()throws Exception
    {
        OTCLogManager.debug(logClass,"confirmReconciledAccounts() - start");
        try
        {
            OTCCollection accounts = dbServices.getProcessedAccounts();
            for(int i = 0; i < accounts.size(); i++)
            {
            	currentObj = (ESStatusDataObject) accounts.get(i);
            	// Copy taken before any change; it is passed to put as the before-image of the
            	// row, next to the modified currentObj.
            	ESStatusDataObject oldObj = (ESStatusDataObject) currentObj.clone();
            	messageService.sendObjectMessage();

            	OasysStatusEnumeration status = null;
            	status = (OasysStatusEnumeration)(currentObj.getValue(ESStatusComponents.OASYS_STATUS));
            	// Any status other than EXECUTED or FAILED is only logged, and the record is still
            	// put back with its status unchanged.
            	if(status.equals(OasysStatusEnumeration.EXECUTED))
            		currentObj.setValue(ESStatusComponents.OASYS_STATUS, OasysStatusEnumeration.SUCCESSFUL);
            	else if(status.equals(OasysStatusEnumeration.FAILED))
            		currentObj.setValue(ESStatusComponents.OASYS_STATUS, OasysStatusEnumeration.REJECTED);
            	else
            		OTCLogManager.error(logClass, "UNKNOWN OasysStatusEnumeration");
            	// Starts empty, so each handler's text becomes the whole logged message.
            	String errorMsg = "";
                try
                {
                	// A failed put ends the process with exit code 1 instead of skipping the
                	// record, so no later record in this batch is handled.
                	dataManager.put(oldObj, currentObj, dbName, true);
                }
                catch(PutFailedException e)
                {
                	errorMsg += "Unable to insert row in database.";
                    OTCLogManager.error(logClass, errorMsg, e);
                    System.exit(1);
                } 
                catch(EarlyBirdConcurrencyException e)
                { 
                	errorMsg += "Could not update due to a update by another transaction.";
                    OTCLogManager.error(logClass, errorMsg, e);
                    System.exit(1);
                }
                catch(DBConnectionFailedException e)
                { 
                	errorMsg += "There were problems connecting to the database.";
                    OTCLogManager.error(logClass, errorMsg, e);
                    System.exit(1);
                }
                catch(SecurityBreachException e)
                {
                	errorMsg += "Unable to execute query due to security constraints.";
                    OTCLogManager.error(logClass, errorMsg, e);
                    System.exit(1);
                }
            }

        }
        catch(MessageClientException msgExcp)
        {
            // Send failures also stop the process; the exception's details are appended right
            // after the fixed text, with no separator.
            String errMsg = "Unable to send message.";
            errMsg += msgExcp.getDetails();
            OTCLogManager.error(logClass, errMsg, msgExcp);
            System.exit(1);
        }

        OTCLogManager.debug(logClass,"confirmReconciledAccounts() - end");
    }
    
    /**
     * Builds the acknowledgement for currentObj. The external trade id becomes the event number,
     * the Oasys message becomes the status message, the external system message becomes the
     * command action, and the class key becomes the client reference.
     */
    public Serializable generateObjectMessage()
    {
        OTCLogManager.debug(logClass,"createMessageRequest() - start");
        String errorMsg;
        Integer eventNum;
        String operation;
        String account;
        OasysStatusEnumeration status;
        // The trade id is read as a String and parsed, so it must be decimal text; "1234" gives
        // event 1234, while non-numeric text throws NumberFormatException.
        eventNum = new Integer((String)(currentObj.getValue(ESStatusComponents.EXTERNAL_TRADE_I_D)));
        errorMsg = (String)(currentObj.getValue(ESStatusComponents.OASYS_MESSAGE));
        operation = (String)(currentObj.getValue(ESStatusComponents.EXTERNAL_SYSTEM_MESSAGE));
        status = (OasysStatusEnumeration)(currentObj.getValue(ESStatusComponents.OASYS_STATUS));
        account = (String)(currentObj.getValue(ESStatusComponents.CLASS_KEY));
        
        String statusType = null;
        // Only EXECUTED maps to CMP; every other status, FAILED included, maps to ERR. The same
        // value is used both as the constructor status and as the status code.
        if(status.equals(OasysStatusEnumeration.EXECUTED))
        {
        	statusType = MessageNotificationStatusType.CMP.toString();
        }
        else
        {
        	statusType = MessageNotificationStatusType.ERR.toString();
        }
        
        MessageRequest msgRequest = new OasysAckMessage(eventNum, statusType);
        ((OasysAckMessage)msgRequest).setEventStatusMessage(errorMsg);
        ((OasysAckMessage)msgRequest).setMessageType(MessageType.GACK.toString());
        ((OasysAckMessage)msgRequest).setStatusCode(statusType);
        ((OasysAckMessage)msgRequest).setCommandAction(operation);
        ((OasysAckMessage)msgRequest).setClientRefId(account);
        OTCLogManager.info(logClass, new StringBuffer().append("Processing: Event '").append(eventNum.toString()).append("' Error '").append(errorMsg).append("'").toString());
        OTCLogManager.info(logClass, new StringBuffer().append("\tMessageType '").append(MessageType.GACK.toString()).append("'").toString());
        OTCLogManager.info(logClass, new StringBuffer().append("\tStatusCode '").append(statusType).append("'").toString());
        OTCLogManager.info(logClass, new StringBuffer().append("\tCommandAction '").append(operation).append("'").toString());
        OTCLogManager.info(logClass, new StringBuffer().append("\tClientRefId (account) '").append(account).append("'").toString());
        OTCLogManager.debug(logClass,"createMessageRequest() - end");
        return msgRequest;
    }
    
	public boolean isValidating()
	{
		return(false);
	}

    /**
     * Returns the single map built in the constructor rather than a copy, so every call yields the
     * same system and application entries.
     */
    public Map generateMessageProperties()
    {
        return(msgProperties);
    }

    /* (non-Javadoc)
     * @see com.ralbenia.oasys.applications.PolledBatchApplicationInterface#getLastUpdatedTime()
     */
    public long getLastUpdatedTime() {
        return(lastUpdatedTime);
    }
    static Class cachedClass;
        static 
        {
                // cachedClass is still null when this initializer runs, so the class is always
                // looked up by name; a failed lookup becomes NoClassDefFoundError.
                if (cachedClass == null) 
				{
                    try 
					{
                        cachedClass = Class.forName("com.ralbenia.oasys.applications.ESalesPoster.ESalesMessagePoster");
                    }
                    catch (ClassNotFoundException e1) 
					{
                        throw new NoClassDefFoundError(e1.getMessage());
                    }
                }
                logClass = cachedClass;
                // Clears the static service reference when the class loads; the constructor later
                // assigns the real instance.
                dbServices = null;
            OTCLogManager.registerClass(logClass);
        }
}
