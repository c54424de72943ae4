/*
 * Sends outgoing confirmation event messages that are in pending or failed status through a
 * messaging service, then writes each message's new status back to the database. main reads the
 * command line, logs in a batch session and picks one of three ways to select rows: a polling loop
 * over all pending or failed rows, a MessageID range, or a list of ticket IDs read from a file.
 * Each mode builds its query with createCommonQuery, splits the work into batches of fetchSize and
 * hands each batch to processMessages. The messaging service is created with this object as its
 * sender, and generateXMLMessage returns the XML of the shared currentDataObject field.
 * processMessages therefore sets that field before each send, and the two error callbacks update
 * the same row and then end the JVM.
 */
package com.ralbenia.oasys.applications.MessagePoster;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbclient.DBIndex;
import com.ralbenia.oasys.dbclient.DataManager;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageDefinition;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventMessageQuery;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.MessageClientException;
import com.ralbenia.oasys.services.MessageConnectionFactory;
import com.ralbenia.oasys.services.MessageSenderAdapter;
import com.ralbenia.oasys.services.MessageService;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.EarlyBirdConcurrencyException;
import com.ralbenia.oasys.util.exception.ExecuteFailedException;
import com.ralbenia.oasys.util.exception.PutFailedException;
import com.ralbenia.oasys.util.exception.RetrieveFailedException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.primitive.CommandLine;
import com.ralbenia.oasys.util.primitive.CommandLineArgument;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageEnumeration;
import com.ralbenia.oasys.util.primitive.ConfirmationEventMessageStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Extends MessageSenderAdapter so the constructor can pass this instance to the messaging factory
 * as the sender. The callbacks generateXMLMessage, isValidating, handleValidationError and
 * handleMessagingError all work on currentDataObject.
 */
public class ConfirmationEventMessagePoster extends MessageSenderAdapter implements BatchApplicationInterface{
	private static final Class CLASS = ConfirmationEventMessagePoster.class;
	private static final String BATCH_PARAMETER_MAX_FETCH_SIZE = "-maxFetchSize";
	private static final String BATCH_PARAMETER_MIN_MESSAGE_ID = "-minMessageId";
	private static final String BATCH_PARAMETER_MAX_MESSAGE_ID = "-maxMessageId";	
	private static final String BATCH_PARAMETER_ADHOC_FILE_PATH = "-adhocFilePath";
	/**
	 * Batch size used when -maxFetchSize is absent or has no value.
	 */
	private static final Integer DEFAULT_FETCH_SIZE = new Integer(500);		
	/**
	 * Shared by every retrieve, put and count in this class, with history generation turned off in
	 * the constructor. The row count and row limit settings made in the batch loops are stored on
	 * this object and carry over between calls.
	 */
	private DataManager dataManager = null;
	/**
	 * Row being sent right now. processMessages assigns it before each sendMessage call, and
	 * generateXMLMessage and both error handlers read it. After a loop ends it still refers to the
	 * last row processed.
	 */
	private ConfirmationEventMessageDataObject currentDataObject = null;
	private MessageService messageService = null;
	 
    static {
        // Runs once at class load, so the four arguments are declared before main calls
        // CommandLine.processArguments.
        OTCLogManager.registerClass(CLASS);
        initialize();
    }
    
    /**
     * Declares the four batch options with their help texts; each one is read back in main with
     * CommandLine.getArgument.
     */
    private static void initialize(){       
        CommandLine.addArgument(BATCH_PARAMETER_MAX_FETCH_SIZE,"Parameter limiting the  number of records returned from the Select Query", false,true);  
        CommandLine.addArgument(BATCH_PARAMETER_MAX_MESSAGE_ID,"Parameter specifying higher limit on message id",false,true);
        CommandLine.addArgument(BATCH_PARAMETER_MIN_MESSAGE_ID,"Parameter specifying lower limit on message id",false,true);
        CommandLine.addArgument(BATCH_PARAMETER_ADHOC_FILE_PATH,"Parameter specifying file containg all ticket ids to be run",false,true);                
    }
    
    /**
     * Opens the DataManager first and then asks the factory for a messaging service with this
     * object as the sender. Either failure is logged and rethrown, and main's Throwable handler
     * then ends the job with exit code 1.
     */
    public ConfirmationEventMessagePoster() throws DBConnectionFailedException, MessageClientException{
    	super();
    	
        try{
            dataManager = new DataManager();
            dataManager.setGenerateHistory(false);
        }catch(DBConnectionFailedException dbExcp){
            String errMsg="There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(CLASS,errMsg,dbExcp);
            throw dbExcp;
        }
        
    	try{
            messageService = MessageConnectionFactory.getInstance().getMessagingService(this);        
    	}catch(MessageClientException msgExcp){
    		String errMsg="There were problems obtaining a message service provider. Please contact programming staff";
            OTCLogManager.error(CLASS,errMsg,msgExcp);
            throw msgExcp;
    	}
    }
	
	/**
	 * Logs in a batch session, runs one mode and logs out. The process always ends with
	 * System.exit from the finally block: 0 when the chosen mode returned true, 1 on a false
	 * result or any Throwable.
	 */
	public static void main(String[] args){
		String sessionID = null;
		boolean found = false;
		boolean exitWithError = false;
		ConfirmationEventMessagePoster batchJob = null;
		try{
			CommandLine.processArguments(args);
			sessionID = SessionManager.login("Operator (Batch jobs)", "ConfirmationEventMessagePoster");
			OTCLogManager.info(CLASS, new StringBuffer("Operator (Batch jobs) logged in. SessionID = ").append(sessionID).toString());
			SessionManager.startRequest(sessionID);
			OTCLogManager.info(CLASS, "ConfirmationEventMessagePoster Launched");
			batchJob = new ConfirmationEventMessagePoster();
			
			Integer fetchSize = null;
			CommandLineArgument fetchSizeArg = CommandLine.getArgument(BATCH_PARAMETER_MAX_FETCH_SIZE);
			// Example: with no -maxFetchSize the size is 500; "-maxFetchSize 200" gives 200. A
			// non-numeric value throws NumberFormatException, which the Throwable handler turns
			// into exit code 1.
			fetchSize = ((fetchSizeArg == null || fetchSizeArg.getArgumentValue()==null)?DEFAULT_FETCH_SIZE:new Integer(fetchSizeArg.getArgumentValue()));
			CommandLineArgument adhocFileArg = CommandLine.getArgument(BATCH_PARAMETER_ADHOC_FILE_PATH);
			// -adhocFilePath takes precedence. When it is given, -minMessageId and -maxMessageId
			// are ignored even if present.
			if (adhocFileArg == null){
				CommandLineArgument minMessageIdArg = CommandLine.getArgument(BATCH_PARAMETER_MIN_MESSAGE_ID);
				CommandLineArgument maxMessageIdArg = CommandLine.getArgument(BATCH_PARAMETER_MAX_MESSAGE_ID);			
				if (minMessageIdArg == null && maxMessageIdArg == null){
					//No Min or Max Msg Id Specified, Run all incomplete, normal mode.
					exitWithError = (!batchJob.runNormalMode(fetchSize));
				}else if(minMessageIdArg != null && maxMessageIdArg != null){
					//Msg Id values specified, Run in Min.Max mode.
					exitWithError = (!batchJob.runMinMaxMode(new Integer(minMessageIdArg.getArgumentValue()),new Integer(maxMessageIdArg.getArgumentValue()), fetchSize));
				}else{
					// Giving only one of the two bounds is rejected here, before any query runs.
					OTCLogManager.error(CLASS, "Both -maxMessageId and -minMessageId need to be specified if either one is specified");
					exitWithError = true;
				}
			}else{
				// The file path is passed through without checks; a missing file raises
				// FileNotFoundException inside runAdhocMode.
				exitWithError = (!batchJob.runAdhocMode(adhocFileArg.getArgumentValue(), fetchSize));						
			}  		  
	  		batchJob.messageService.close();
	  		SessionManager.endRequest(sessionID);
	        SessionManager.logout(sessionID);
		}catch(Throwable e){
			OTCLogManager.error(CLASS, e.getMessage(), e);
			exitWithError = true;
		}finally{
			if(batchJob!= null && batchJob.messageService != null)
				batchJob.messageService.close();
			if (exitWithError){
				OTCLogManager.info(CLASS, "ConfirmationEventMessagePoster completed with ERRORS.");
				System.exit(1);
			}else{
				OTCLogManager.info(CLASS, "ConfirmationEventMessagePoster completed.");
				System.exit(0);
			}
		}
	}

	/**
	 * Reads one ticket ID per line from the file, trimmed and echoed to stdout. It then runs one
	 * IN query per slice of at most fetchSize IDs and stops after the first slice whose processing
	 * returns false. An empty line becomes an empty string, which Long.parseLong rejects later
	 * with NumberFormatException.
	 */
	private boolean runAdhocMode(String adhocFilePath, Integer fetchSize) throws Exception{
    	OTCCollection queryResults = new OTCCollection();
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query=createCommonQuery(dataObj.getTableName());
    	
    	//Scan file to find out how many and which tickets are to be processed.
    	List ticketIDList = new ArrayList();
		FileReader ticketIdReader = null;
		try{
			File ticketIdFile = new File(adhocFilePath);
			ticketIdReader = new FileReader(ticketIdFile);
			// lineReader wraps ticketIdReader, so closing ticketIdReader in the finally block
			// releases the file.
			LineNumberReader lineReader = new LineNumberReader(ticketIdReader);
			String currentLine = null;
			int counter=0;
			do{
				currentLine = lineReader.readLine();
				if (currentLine!=null){
					ticketIDList.add(currentLine.trim());
					System.out.println(new StringBuffer("Line :").append(++counter).append(" Value :").append(currentLine.trim()).toString());
				}
			}while(currentLine!=null);
		}catch(FileNotFoundException e){
			String errMsg = new StringBuffer("Unable to find the file specified in runtime parameters :").append(adhocFilePath).toString();
    		OTCLogManager.error(CLASS, errMsg, e);
    		throw e;
		}finally{
			if (ticketIdReader!=null){
				try{
					ticketIdReader.close();
				}catch(IOException e){
					OTCLogManager.error(CLASS, "Unable to close the ticket id file.", e);
				}
			}
		}    	
    	boolean processResult = true;  
    	// Captured once because setupAdhocProcessing overwrites the query text. Each slice then
    	// appends its IN clause to this base text rather than to the previous slice's full query.
    	String queryHeader=query.getQuery();
    	// A list exactly fetchSize long takes the single-call branch. Example: 1200 IDs with
    	// fetchSize 500 give slices [0,500), [500,1000) and [1000,1200).
    	if (ticketIDList.size()>fetchSize.intValue()){
    		//chunks of rows across multiple iterations
			int currentRowCount = 0;			
			while(processResult && currentRowCount<ticketIDList.size()){
				List currentTicketIDList = null;
				if (currentRowCount+fetchSize.intValue()<ticketIDList.size()){
					// subList returns a view of ticketIDList. That is sound here because the list
					// is not modified while the slices are in use.
					currentTicketIDList = ticketIDList.subList(currentRowCount, currentRowCount+fetchSize.intValue());
				}else{
					currentTicketIDList = ticketIDList.subList(currentRowCount, ticketIDList.size());	
				}
				processResult = setupAdhocProcessing(query, queryHeader, currentTicketIDList, dataObj);
								
				currentRowCount = currentRowCount+fetchSize.intValue();
				// Clamps the offset to the list size so the while condition ends the loop after a
				// short last slice.
				if (currentRowCount>ticketIDList.size()){
					currentRowCount = ticketIDList.size();
				}
			}
    	}else{
    		processResult = setupAdhocProcessing(query, queryHeader, ticketIDList, dataObj);
    	}
    	
		return processResult;
    }
    
    /**
     * Returns true without querying when the slice is empty. Otherwise it builds text such as "
     * and TicketID IN (12,34,56) order by MessageID asc" on top of queryHeader.
     */
    private boolean setupAdhocProcessing(ConfirmationEventMessageQuery query, String queryHeader, List ticketIDList, ConfirmationEventMessageDataObject dataObj)throws Exception{
    	boolean processResult = true;  
    	if (ticketIDList.isEmpty()){
    		return processResult;
    	}
    	StringBuffer queryBuffer = new StringBuffer(200);
		queryBuffer.append(queryHeader);
		queryBuffer.append(" and TicketID IN (");
		
		Iterator ticketIdIter = ticketIDList.iterator();
		while(ticketIdIter.hasNext()){
			// Each ID goes through Long.parseLong, so only numeric text reaches the SQL. A
			// non-numeric line throws NumberFormatException and aborts the whole run.
			queryBuffer.append(Long.parseLong((String)ticketIdIter.next()));
			if (ticketIdIter.hasNext()){
				queryBuffer.append(",");
			}else{
				queryBuffer.append(")");
			}
		}		
		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
		processResult = processMessages(query, dataObj);
		return processResult;
    }

	/**
	 * Counts the matching rows, then runs the same query once or several times. Passes are not
	 * offset: each pass reruns the same pending-or-failed query, so progress depends on rows
	 * updated to POSTED no longer matching that filter.
	 */
	private boolean runMinMaxMode(Integer minMessageId, Integer maxMessageId, Integer fetchSize) throws Exception{
    	boolean processResult = true;
    	OTCCollection queryResults = new OTCCollection();
    	
    	//Check total row count
		StringBuffer additonalWhereClause = new StringBuffer(100);
		additonalWhereClause.append(" and MessageID >=");
		additonalWhereClause.append(minMessageId);
		additonalWhereClause.append(" and MessageID <=");
		additonalWhereClause.append(maxMessageId);
		// Both bounds are inclusive; min 100 and max 200 cover MessageID 100 through 200. The
		// count uses the same range as the query built below.
		int totalRowCount = getTotalCount(additonalWhereClause.toString());
		
		//Set up common query
		ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
		ConfirmationEventMessageQuery query=createCommonQuery(dataObj.getTableName());
    	StringBuffer queryBuffer = new StringBuffer(200);    	
		queryBuffer.append(query.getQuery());
		queryBuffer.append(" and MessageID >=");
		queryBuffer.append(minMessageId);
		queryBuffer.append(" and MessageID <=");
		queryBuffer.append(maxMessageId);
		queryBuffer.append(" order by MessageID asc");
		query.setQuery(queryBuffer.toString());
	
		if (totalRowCount>fetchSize.intValue()){
    		//chunks of rows across multiple iterations
			dataManager.setRowCount(fetchSize);
			int currentRowCount = 0;			
			while(processResult && currentRowCount<totalRowCount){
				// Example with 1200 rows and fetchSize 500: the first two passes set the limit
				// flag because 0+500 and 500+500 are below 1200. The third pass does not set it
				// but finds it still true.
				if (currentRowCount+fetchSize.intValue()<totalRowCount){
					dataManager.setRowLimit(true);
				}
				processResult = processMessages(query, dataObj);
				// Offsets only count passes, clamped to totalRowCount so the loop ends. Rows are
				// not skipped by offset.
				currentRowCount = currentRowCount+fetchSize.intValue();
				if (currentRowCount>totalRowCount){
					currentRowCount = totalRowCount;
				}
			}
    	}else{
			//single iteration required
    		processResult = processMessages(query, dataObj);    		
    	}  	
		return processResult;
    }
    
    /**
     * Polls forever: it recounts pending or failed rows each cycle, processes them in batches and
     * sleeps when none are found. processMessages never returns false, so the loop ends only
     * through a thrown exception or an interrupted sleep.
     */
    private boolean runNormalMode(Integer fetchSize) throws Exception{    	
    	boolean processResult = true;    	
		//Run in normal mode, polling for pending or failed messages until processing fails.
		while(processResult){
			// A null clause counts every pending or failed row of this message type.
			int totalRowCount = getTotalCount(null);
			if (totalRowCount>0){
				OTCCollection queryResults = new OTCCollection();
				ConfirmationEventMessageDataObject dataObj = new ConfirmationEventMessageDataObject();
				ConfirmationEventMessageQuery query=createCommonQuery(dataObj.getTableName());
            	StringBuffer queryBuffer = new StringBuffer(200);    	
        		queryBuffer.append(query.getQuery());
        		queryBuffer.append(" order by MessageID asc");
        		query.setQuery(queryBuffer.toString());
        	
        		if (totalRowCount>fetchSize.intValue()){
            		//chunks of rows across multiple iterations
        			dataManager.setRowCount(fetchSize);
        			int currentRowCount = 0;			
        			while(processResult && currentRowCount<totalRowCount){
        				if (currentRowCount+fetchSize.intValue()<totalRowCount){
        					dataManager.setRowLimit(true);
        				}
        				processResult = processMessages(query, dataObj);
        				currentRowCount = currentRowCount+fetchSize.intValue();
        				if (currentRowCount> totalRowCount){
        					currentRowCount = totalRowCount;
        				}
        			}
            	}else{
        			//single iteration required
            		dataManager.setRowCount(totalRowCount);
            		dataManager.setRowLimit(true);
            		processResult = processMessages(query, dataObj);
            	}
			}else{
				//Nothing to do, sleep for a minute.
				try{
					// Sleeps 60,000 ms. An interruption makes the method return false, so main
					// exits with code 1.
					Thread.sleep(1000*60);
				}catch(InterruptedException ie){
					OTCLogManager.error(CLASS, "Unable to execute Thread.currentThread().sleep(30*1000) in the normalRunLoop",ie);
					processResult=false;
				}
			}
		}
		return processResult;
    }
    
    /**
     * Retrieves the rows for the query, then for each row sends its message, picks the new status
     * and persists it. result starts true and is only ever set to true, so the method returns true
     * or throws. A retrieve or put failure is logged and rethrown, which stops the whole job.
     */
    private boolean processMessages(ConfirmationEventMessageQuery query,ConfirmationEventMessageDataObject dataObj)throws Exception{
    	OTCCollection queryResults = new OTCCollection();	
    	//Retrieve data
		try{
			dataManager.retrieve(query,dataObj,queryResults);
		}catch(SecurityBreachException e){
			String errMsg = "Security related error while trying to retrieve messages. ";
	   		OTCLogManager.error(CLASS,errMsg,e);
	   		throw e;
		}catch(RetrieveFailedException e){
    		String errMsg = "Unable to retrieve messages. ";
    		OTCLogManager.error(CLASS,errMsg,e);
    		throw e;
    	}catch(DBConnectionFailedException e){
    		String errMsg="There were problems connecting to the database. Please contact programming staff";
    		OTCLogManager.error(CLASS,errMsg,e);	
    		throw e;
    	}
        
		//Process the data
		boolean result = true;
        Iterator dataIter = queryResults.iterator();
		
		while(result && dataIter.hasNext()){
			boolean updateFlag = true;
			currentDataObject = (ConfirmationEventMessageDataObject)dataIter.next();
			// The clone keeps the values as read. It is passed to put together with the changed
			// object.
			ConfirmationEventMessageDataObject oldObject = (ConfirmationEventMessageDataObject)currentDataObject.clone(); 
			try{
				// currentDataObject must already point at this row because the service is built
				// around this sender and generateXMLMessage reads that field.
				messageService.sendMessage();
				// PENDING becomes POSTED. A row flagged by an error handler keeps its status and
				// is not written. Any other status, such as FAILED from an earlier run, becomes
				// POSTED with a note that it succeeded after an error.
				if(currentDataObject.getOutgoingStatus().getValue() == ConfirmationEventMessageStatusEnumeration.PENDING.getValue()){
					currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.POSTED);												
				}else if(currentDataObject.isMessageError() || currentDataObject.isValidationError()){
					//don't update status, message already set to some error.
					updateFlag=false;
				}else{
				//NOte: if the outgoing status is failed something has failed, but no exception was thrown.
					currentDataObject.setOutgoingStatusDesc("Processed Successfully after an error");
					currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.POSTED);					
				}		
			}catch(MessageClientException msgExcp){
				// The description is cut to 255 characters; a 300-character message keeps its
				// first 255. The row becomes FAILED and so still matches the pending-or-failed
				// filter on later queries.
				String errMsg=new StringBuffer("Unable to send message.").append(msgExcp.getDetails()).toString();
				OTCLogManager.error(CLASS, errMsg, msgExcp);
				currentDataObject.setOutgoingStatusDesc(errMsg.length()>255?errMsg.substring(0,255):errMsg);
				currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.FAILED);					
			}
			
			//Persist the new status unless the record was already flagged with an error.
			if(updateFlag){
				Timestamp currentTime = new Timestamp(System.currentTimeMillis());
				currentDataObject.setOutgoingTimestamp(currentTime);
				currentDataObject.setLastModifiedTimestamp(currentTime);
				try{
					dataManager.put(oldObject,currentDataObject,query.getDatabase(), false);
				}
				catch(PutFailedException e){
					String errMsg = "Unable to update database.";
					OTCLogManager.error(CLASS, errMsg, e);
					throw e;
				}
				catch(EarlyBirdConcurrencyException e){
					String errMsg = "Could not update due to a update by another transaction.";  
					OTCLogManager.error(CLASS, errMsg, e);
					throw e;
				}catch(DBConnectionFailedException e){
					String errMsg="There were problems connecting to the database. Please contact programming staff";
					OTCLogManager.error(CLASS,errMsg,e);
					throw e;
				}
			}
			if (currentDataObject.isMessageError()){
				result = true;
			}
		}				
		return result;
    }

	/**
	 * Returns null before the first row is selected.
	 */
	public String generateXMLMessage() {
		String xmlString = null;
		if (currentDataObject!=null){
			xmlString = currentDataObject.getOutgoingXmlMessage();
		}
		return xmlString;
	}

	/**
	 * Always returns false, so this sender reports that it does not validate.
	 */
	public boolean isValidating() {		
		return false;
	}

	/**
	 * Marks the current row FAILED with a description naming the exception class, sets its
	 * validation-error flag and persists it, unless the row is already POSTED or has no status. It
	 * then closes the service and exits with code 1. Database errors are only logged because the
	 * process ends either way.
	 */
	public void handleValidationError(Exception excp) {
		String errMsg=new StringBuffer("Error while validating XML: ").append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);
		if (currentDataObject!=null && currentDataObject.getOutgoingStatus()!=null && currentDataObject.getOutgoingStatus().getValue()!= ConfirmationEventMessageStatusEnumeration.POSTED.getValue()){
			ConfirmationEventMessageDataObject oldObject = (ConfirmationEventMessageDataObject)currentDataObject.clone();
			currentDataObject.setOutgoingStatusDesc(errMsg.length()>255?errMsg.substring(0,255):errMsg);
			currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.FAILED);
			currentDataObject.setOutgoingTimestamp(new Timestamp(System.currentTimeMillis()));
			currentDataObject.setValidationError(true);
			try{
				// The target database is resolved from the row's table name because no query
				// object is available in this callback.
				dataManager.put(oldObject,currentDataObject,DBIndex.DB_INDEX.resolveDataBase(currentDataObject.getTableName()), false);
			}catch(PutFailedException e){
				errMsg = "Unable to update database.";
				OTCLogManager.error(CLASS, errMsg, e);						
			}catch(EarlyBirdConcurrencyException e){
				errMsg = "Could not update due to a update by another transaction.";  
				OTCLogManager.error(CLASS, errMsg, e);
			}catch(SecurityBreachException e){
				errMsg = "Unable to retrieve table name due to security constraint.";
				OTCLogManager.error(CLASS, errMsg, e);
			}catch(DBConnectionFailedException e){
				errMsg = "There were problems connecting to the database. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, e);
			}
		}			
		if (messageService != null){
			messageService.close();
		}
		OTCLogManager.info(CLASS, "ConfirmationMessageStatusPoster completed with VALIDATION ERRORS.");
		// System.exit does not return, so main's finally block, endRequest and logout never run on
		// this path.
		System.exit(1);		
	}

	/**
	 * Same flow as handleValidationError, but it sets the message-error flag and uses a
	 * messaging-specific description before persisting, closing the service and exiting with code
	 * 1.
	 */
	public void handleMessagingError(Exception excp) {
		String errMsg=new StringBuffer("Error related to messaging service: ").append(excp.getClass().getName()).toString();
		OTCLogManager.error(CLASS, errMsg, excp);
		if (currentDataObject!=null && currentDataObject.getOutgoingStatus()!=null && currentDataObject.getOutgoingStatus().getValue()!= ConfirmationEventMessageStatusEnumeration.POSTED.getValue()){
			ConfirmationEventMessageDataObject oldObject = (ConfirmationEventMessageDataObject)currentDataObject.clone();
			currentDataObject.setOutgoingStatusDesc(errMsg.length()>255?errMsg.substring(0,255):errMsg);
			currentDataObject.setOutgoingStatus(ConfirmationEventMessageStatusEnumeration.FAILED);
			currentDataObject.setOutgoingTimestamp(new Timestamp(System.currentTimeMillis()));
			currentDataObject.setMessageError(true);
			try{
				// A failure to write the FAILED status is logged only. The row then keeps its
				// stored status for a later run.
				dataManager.put(oldObject,currentDataObject,DBIndex.DB_INDEX.resolveDataBase(currentDataObject.getTableName()), false);
			}catch(PutFailedException e){
				errMsg = "Unable to update database.";
				OTCLogManager.error(CLASS, errMsg, e);						
			}catch(EarlyBirdConcurrencyException e){
				errMsg = "Could not update due to a update by another transaction.";  
				OTCLogManager.error(CLASS, errMsg, e);
			}catch(SecurityBreachException e){
				errMsg = "Unable to retrieve table name due to security constraint.";
				OTCLogManager.error(CLASS, errMsg, e);
			}catch(DBConnectionFailedException e){
				errMsg = "There were problems connecting to the database. Please contact programming staff";
				OTCLogManager.error(CLASS, errMsg, e);
			}
		}		
		if (messageService != null){
			messageService.close();
		}
		OTCLogManager.info(CLASS, "ConfirmationMessageStatusPoster completed with MESSAGING ERRORS.");
		System.exit(1);
	}
	
    /**
     * Builds a COUNT query with the same message type and pending-or-failed filter as
     * createCommonQuery, plus the optional extra clause. It returns 0 when the result set has no
     * row. Execution and SQL errors are logged and rethrown.
     */
    private int getTotalCount(String additonalWhereClause) throws Exception {
        int rowCount = 0;
        StringBuffer selectCountQueryBuffer = new StringBuffer(200);
        
        selectCountQueryBuffer.append("Select COUNT(*) from WFDB..ConfirmationEventMessage where ");
        selectCountQueryBuffer.append(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE.getColumnName());
        selectCountQueryBuffer.append("=");
        selectCountQueryBuffer.append(ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);
        selectCountQueryBuffer.append(" and ");
        selectCountQueryBuffer.append(ConfirmationEventMessageComponents.OUTGOING_STATUS.getColumnName());
        selectCountQueryBuffer.append(" in (");
        selectCountQueryBuffer.append(ConfirmationEventMessageStatusEnumeration.PENDING.getValue());
        selectCountQueryBuffer.append(",");
        selectCountQueryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
        selectCountQueryBuffer.append(") ");        
        // Printed before the extra clause is appended, so a range given in MinMax mode does not
        // appear in this output.
        System.err.println(selectCountQueryBuffer.toString());
            
        if(additonalWhereClause != null){
            selectCountQueryBuffer.append(additonalWhereClause);
        }
        
        ResultSet rs = null;
        try{
            rs = dataManager.executeQuery(selectCountQueryBuffer.toString(), null, null);
            
            // COUNT(*) yields a single row, so only the first column of the first row is read.
            if (rs.next()){
                rowCount = rs.getInt(1);
                System.out.println(new StringBuffer("Number of rows matching selection critera =").append(rowCount).toString());
            }
        } catch (ExecuteFailedException e) {
            String errMsg = "Execution related exception while trying to retrieve messages. ";
            OTCLogManager.error(CLASS, errMsg, e);
            throw e;
        } catch (DBConnectionFailedException e) {
           String errMsg="There were problems connecting to the database. Please contact programming staff";
           OTCLogManager.error(CLASS,errMsg,e);  
           throw e;
        }catch(SQLException e){
            String errMsg="There were problems connecting to the database. Please contact programming staff";
            OTCLogManager.error(CLASS,errMsg,e);  
            throw e;
        }finally{
            // The statement is fetched before the result set is closed because JDBC methods on a
            // closed ResultSet throw SQLException. Closing the statement too releases it.
            if (rs != null){
                try{
                    Statement stmt = rs.getStatement();
                    rs.close();
                    if (stmt != null){
                        stmt.close();
                    }
                }catch(SQLException e){
                    OTCLogManager.error(CLASS, "Unable to close the count query result set.", e);
                }
            }
        }
        return rowCount;
    }

    /**
     * Selects four columns, filters on message type through a component value, resolves the
     * database from the table name and appends the pending-or-failed status filter. The appended
     * text starts with "and", so it extends the condition generated from the component value set
     * above. Callers then append range or ticket clauses and the ordering.
     */
    private ConfirmationEventMessageQuery createCommonQuery(String tableName){
    	ConfirmationEventMessageQuery query = new ConfirmationEventMessageQuery(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.TICKET_I_D);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.OUTGOING_STATUS);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.OUTGOING_STATUS_DESC);
		query.selectComponent(ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION, ConfirmationEventMessageComponents.OUTGOING_XML_MESSAGE);
		
		query.setComponentValue(ConfirmationEventMessageComponents.TYPE_OF_MESSAGE,ConfirmationEventMessageEnumeration.OASYS_SCRITTURA_OUT);		
		query.setDatabase(DBIndex.DB_INDEX.resolveDataBase(tableName));		
		StringBuffer queryBuffer = new StringBuffer(250);
		queryBuffer.append(query.getQuery());
		queryBuffer.append(" and OutgoingStatus IN (");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.PENDING.getValue());
		queryBuffer.append(",");
		queryBuffer.append(ConfirmationEventMessageStatusEnumeration.FAILED.getValue());
		queryBuffer.append(") ");
		query.setQuery(queryBuffer.toString());
        // Prints the base query text, before any caller adds its own clauses.
        System.err.println(queryBuffer.toString());
        return query;
    }
    
    /**
     * Writes the XML to a new file whose name carries the current time, formatted with the pattern
     * "MM-dd-yyyy_k-m-s-S", where k is the hour from 1 to 24. A null message writes nothing.
     * getBytes uses the platform default charset, and I/O errors are only printed.
     */
    private void writeMessage(String xmlMessage)
    {
    	try{
	    	if (xmlMessage!=null){
	    		Date date = new Date();
	    		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy_k-m-s-S");
	    		
	    		FileOutputStream writer = new FileOutputStream("C:/Example/Incoming/StatusFile_"+sdf.format(date)+".xml");
	    		writer.write(xmlMessage.getBytes());
	    		writer.close();
			}
    	}catch(FileNotFoundException excp){excp.printStackTrace();
    	}catch(IOException excp){excp.printStackTrace();}

}
}
