/*
 * Computes how long each confirmation event's ticket has been outstanding and saves one aging
 * record for that event. run logs in a batch session, walks the event collection passed in, and
 * routes each event to a handler by its deal-event string. Each handler picks a start date and
 * hands it to createAgeObjectAndSave, which derives the age in days and its bucket and saves the
 * record. The start date is the ticket creation time, the transaction entry date, a termination
 * date, or a timestamp from the shared confirmed and unconfirmed maps. isExceptionOccured reports
 * whether any save failed.
 */
package com.ralbenia.oasys.applications.AgingCalculator;

import com.ralbenia.oasys.applications.BatchApplicationInterface;
import com.ralbenia.oasys.dbobject.odb.DealDataObject;
import com.ralbenia.oasys.dbobject.odb.TransactionTableDataObject;
import com.ralbenia.oasys.dbobject.wfdb.AgingComponents;
import com.ralbenia.oasys.dbobject.wfdb.AgingDataObject;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketComponents;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.security.SessionManager;
import com.ralbenia.oasys.services.DealServices;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DealServicesException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.SessionManagerException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.exception.UserProfileServicesException;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.TradeTerminationReasonEnumeration;

import java.sql.Timestamp;
import java.util.Hashtable;

public class AgingEngine extends Thread implements BatchApplicationInterface {

	  /**
	   * Logging is registered and written under AgingCalculator's class rather than this one, so
	   * this thread's messages appear under that name.
	   */
	  private static final Class CLASS = AgingCalculator.class;
      /**
       * Used only to tag log messages.
       */
      private int threadNumber=0;
      private OTCCollection confirmEventCollection = null;
      /**
       * Keyed by deal; each value is an OTCCollection of ConfEventHelper entries, which
       * searchAssignedInUnConfirmedMap scans for ASSIGNED events.
       */
      private Hashtable unConfMap = null;
      /**
       * Keyed by deal like unConfMap; searchInConfirmedMap takes the first entry with a matching
       * deal and transaction, whatever its event.
       */
      private Hashtable confMap = null;
      private DealServices dealServices = null;
      private TicketServices ticketServices = null;
      private DocumentationServices docServices = null;
      /**
       * Filled by run's login; it stays null if login fails with a session or security error.
       */
      public String sessionID = null;
      /**
       * Set only when saving an aging record fails; other failures either stop the process or are
       * logged without setting it.
       */
      private boolean exceptionOccured = false;
	
      static {
          OTCLogManager.registerClass(CLASS);
      }

      /**
       * The collection and both maps belong to the caller and are only read here, while each
       * engine creates its own service instances.
       */
      AgingEngine (int number, OTCCollection coll, Hashtable unConfmap, Hashtable confmap) throws DBConnectionFailedException {
      	
      	 this.threadNumber = number;
         this.confirmEventCollection = coll;
         this.unConfMap = unConfmap;
         this.confMap = confmap;
         this.dealServices = new DealServices();
         this.docServices = new DocumentationServices();
         this.ticketServices = new TicketServices();
         OTCLogManager.debug(CLASS, "Starting work ..........."+"Thread ID = "+threadNumber);
      }
      
      public void run(){
            
            ConfirmationEventDataObject unConfirmedObject = null;
      		try{
				
      			// A failed profile lookup ends this thread with a RuntimeException before any
      			// event is processed; session or security failures are only logged, and processing
      			// goes on with whatever sessionID holds.
      			sessionID = SessionManager.login("Operator (Batch jobs)");
      			SessionManager.startRequest(sessionID);
				
      		}catch (UserProfileServicesException e){
				OTCLogManager.error(CLASS,e.getMessage(),e);
				throw new RuntimeException("Session manager exception in thread");

	        }catch (SessionManagerException e){
	        	OTCLogManager.error(CLASS,e.getMessage(),e);
			
	        }catch (SecurityBreachException e){
	        	OTCLogManager.error(CLASS,e.getMessage(),e);
			
	        }

			try{
			// Events are processed in collection order; null entries and deal events not listed
			// below produce no record.
			for (int i = 0; i < confirmEventCollection.size() ; i++){
		      	
		      	unConfirmedObject = (ConfirmationEventDataObject) confirmEventCollection.get(i);
		      	if (unConfirmedObject != null){
		      		String dealEvent = unConfirmedObject.getDealEvent();
			      	// The string comparisons are exact and case-sensitive, so a differently cased
			      	// event falls through every branch and is skipped.
			      	if(dealEvent.equals("NEW")){
			      		handleNewTrade(unConfirmedObject);
			      	}else if(dealEvent.equals("CONVERSION")){
			      		handleConvertedTrade(unConfirmedObject);
			      	}else if(dealEvent.equals("MODIFICATION") || 
			      			 dealEvent.equals("PARTIAL TERMINATION") ||
							 dealEvent.equals("FULL TERMINATION") ||
							 dealEvent.equals("CONTRACT REVISION") ||
							 dealEvent.equals("MANUAL TERMINATION")	){
			      		
						handleModification(unConfirmedObject);
			      	
					}else if(dealEvent.equals("ASSIGNED")){
						handleAssignment(unConfirmedObject);
			      	}
		    	}
		    }	// Loop completed
		        OTCLogManager.debug(CLASS, "Completed work ........... "+"Thread ID = "+threadNumber);
			}finally{
			  	// Runs whether or not the loop completes, so the request is always ended.
			  	SessionManager.endRequest(sessionID);
			}
      }

      /**
       * Ages an assigned event from the creation time of its own ticket; a ticket or security
       * failure is logged and no record is written.
       */
      private void handleAssignment(ConfirmationEventDataObject unConfirmedObject){
			try{
			  	Integer ticket = unConfirmedObject.getTicketID();  
			  	TicketDataObject ticketDataObject = ticketServices.retrieveTicket(ticket);
			    Timestamp ticketCreationTime = (Timestamp) ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
			    	OTCLogManager.debug(CLASS, "ASSIGNED Ticket Creation Time:"+ ticketCreationTime);
			    OTCDate date = getDate(ticketCreationTime);
			    createAgeObjectAndSave (ticket, date);
				
				}catch(TicketServicesException ex){
				      OTCLogManager.error(CLASS, ex.getMessage(), ex);
				     	
				}catch(SecurityBreachException ex){
				      OTCLogManager.error(CLASS, ex.getMessage(), ex);
				     	
				}
      }
      
      /**
       * Chooses the start date for a converted trade from its transaction and, when that
       * transaction has an origination link, from the transaction it originated from.
       */
      private void handleConvertedTrade(ConfirmationEventDataObject unConfirmedObject){
      	Integer deal = unConfirmedObject.getDeal();
      	Integer txn = unConfirmedObject.getTransactionID();
      	Integer ticket = unConfirmedObject.getTicketID();
      	DealDataObject dealObject = null;
      	OTCCollection txnCollection = null;
      	TransactionTableDataObject txnObject = null;
      	TransactionTableDataObject originationTxnObject = null;
      	try{
      		dealObject = dealServices.retrieveDealByKey(deal);
      	}catch(DealServicesException e){
      		OTCLogManager.debug(CLASS, "Deal Service Exception on thread "+threadNumber);
      		System.exit(1);
      	}catch(SecurityBreachException e){
      		OTCLogManager.debug(CLASS, "Security Breach Exception on thread "+threadNumber);
		  	System.exit(1);
      		
      	}
      	// A missing deal or transaction writes no record for this event.
      	if (dealObject != null){
      		txnObject = dealServices.getTransaction(dealObject,txn);
      		if(txnObject != null){
      			Integer originationLink = txnObject.getOriginationLink();
				if(originationLink == null){
					// This could be just a converted trade, populate using the tranEntryDate of TransactionTable
					createAgeObjectAndSave (ticket, txnObject.getEntryDate());
				}else{
					originationTxnObject = dealServices.getTransaction(dealObject,originationLink);
					TradeTerminationReasonEnumeration terminationReason = originationTxnObject.getTradeTerminationReason();
					if(terminationReason != null && terminationReason ==TradeTerminationReasonEnumeration.ASSIGNED ){
						// Assigned trade - use actual termination date as age value
						createAgeObjectAndSave (ticket, originationTxnObject.getActualTerminationDate());
						
					}else{
							// Any other termination reason - use tran entry date of the new transaction as age value
							createAgeObjectAndSave (ticket, txnObject.getEntryDate());
					}		
					
				}
      		}
      	}
      }
      
      /**
       * Start dates are tried in a fixed order, each only when the previous one gave nothing.
       * First comes the ticket creation time from getTicketCreationTime, then a confirmed-map
       * timestamp strictly earlier than the event's last system modification, then an ASSIGNED
       * unconfirmed-map timestamp at or before it. The last fallback is the transaction entry date
       * via handleNewTrade.
       */
      private void handleModification(ConfirmationEventDataObject unConfirmedObject){
      	Timestamp confirmedStamp = null;
      	Timestamp assignedStamp = null;
      	Timestamp ticketCreationTimeStamp = getTicketCreationTime(unConfirmedObject.getDeal(), unConfirmedObject.getTransactionID(), unConfirmedObject.getVersion());
		if(ticketCreationTimeStamp != null){
			OTCDate date = getDate(ticketCreationTimeStamp);
			
			createAgeObjectAndSave (unConfirmedObject.getTicketID(), date);
		}else{
			confirmedStamp = searchInConfirmedMap(unConfirmedObject);
			Integer ticket = unConfirmedObject.getTicketID();
			// Example: a confirmed timestamp equal to lastSystemModified is rejected here by
			// before(), whereas the assigned check below accepts equality through compareTo <= 0.
			if(confirmedStamp != null && confirmedStamp.before(unConfirmedObject.getLastSystemModified()) ){
				OTCDate date = getDate(confirmedStamp);
				createAgeObjectAndSave (ticket, date);
				
			}else{
				assignedStamp = searchAssignedInUnConfirmedMap(unConfirmedObject);
				if(assignedStamp != null && (assignedStamp.compareTo(unConfirmedObject.getLastSystemModified()) <=0)){
					OTCDate date = getDate(assignedStamp);
					createAgeObjectAndSave (ticket, date);
				}else{
					handleNewTrade(unConfirmedObject);
				}
			}
			
			
		}
		
		
      }	
      
      /**
       * Converts through epoch milliseconds; a null timestamp throws NullPointerException at
       * getTime().
       */
      private OTCDate getDate(Timestamp timeStamp){
	  	long val = timeStamp.getTime();
	  	OTCDate date = new OTCDate();
	  	date.setTimeInMillis(val);
	  	return date;
      }
      
      /**
       * Returns the creation timestamp of the first ASSIGNED entry in the deal's unconfirmed list
       * whose deal and transaction match. It returns null when the deal has no list or nothing
       * matches; later matches are ignored.
       */
      private Timestamp searchAssignedInUnConfirmedMap(ConfirmationEventDataObject unConfirmObject){
      		
      		Timestamp foundDate = null;
		  	Integer deal = unConfirmObject.getDeal();
		  	Integer txn = unConfirmObject.getTransactionID();
		  	Integer version = unConfirmObject.getTicketID();
		  	Integer queryDate = unConfirmObject.getLastSystemModifiedDate();
		  	ConfEventHelper helperObject = null;
	  		// Only the entries stored under this deal are scanned.
	  		OTCCollection coll = (OTCCollection) unConfMap.get(deal); 
			if(coll == null || coll.size() <=0){
				return foundDate;
			}else{
				for(int i=0; i < coll.size(); i++){
						
					helperObject = (ConfEventHelper) coll.get(i);
					Integer hdeal = helperObject.getDeal();
					Integer htxn = helperObject.getTransactionID();
					String dealEvent = helperObject.getDealEvent();
					if(dealEvent.equals("ASSIGNED")){
							if((deal.intValue() == hdeal.intValue()) && (txn.intValue() == htxn.intValue())){
								foundDate = helperObject.getCreationTimeStamp();
								return foundDate;
							}
					}
				}
			}
			return foundDate;
      }
      
      /**
       * Same scan over the confirmed map, except that any deal event qualifies; the first entry
       * with the same deal and transaction wins.
       */
      private Timestamp searchInConfirmedMap(ConfirmationEventDataObject unConfirmObject){
      		
      		Timestamp foundDate = null;
		  	Integer deal = unConfirmObject.getDeal();
		  	Integer txn = unConfirmObject.getTransactionID();
		  	Integer version = unConfirmObject.getTicketID();
		  	Integer queryDate = unConfirmObject.getLastSystemModifiedDate();
		  	ConfEventHelper helperObject = null;
	  		OTCCollection coll = (OTCCollection) confMap.get(deal); 
			if(coll == null || coll.size() <=0){
				return foundDate;
			}else{
				for(int i=0; i < coll.size(); i++){
						
					helperObject = (ConfEventHelper) coll.get(i);
					Integer hdeal = helperObject.getDeal();
					Integer htxn = helperObject.getTransactionID();
			
					
						if((deal.intValue() == hdeal.intValue()) && (txn.intValue() == htxn.intValue())){
							foundDate = helperObject.getCreationTimeStamp();
							return foundDate;
						}
					
				}
			}
			return foundDate;
      }

	  /**
	   * Ages the event from the entry date of its transaction, looked up by deal and transaction
	   * ID; this is also handleModification's last fallback. A null transaction writes no record.
	   */
	  private void handleNewTrade(ConfirmationEventDataObject confirmObject){

		  	Integer deal = confirmObject.getDeal();
		  	Integer txn = confirmObject.getTransactionID();
		  	Integer ticket = confirmObject.getTicketID();  
		  	TransactionTableDataObject txnObject = null;

		  	try{
		  		txnObject = dealServices.retrieveTransactionByKey(deal,txn);
		  	}catch(DealServicesException e){
		  		OTCLogManager.debug(CLASS, "Deal Service Exception on thread "+threadNumber);
		  		System.exit(1);
		  	}catch(SecurityBreachException e){
		  		OTCLogManager.debug(CLASS, "Security Breach Exception on thread "+threadNumber);
			  	System.exit(1);
		  		
		  	}

		  	if (txnObject != null){
			  		createAgeObjectAndSave (ticket, txnObject.getEntryDate());
		  	}
	  }

	  /**
	   * RUN_DATE is today's date as an integer. A failed save is logged and marked, and the thread
	   * moves on to the next event.
	   */
	  private void createAgeObjectAndSave (Integer ticket, OTCDate date){
		  	OTCDate today = new OTCDate();
		  	AgingDataObject ageObject = new AgingDataObject();
		  	// Every record carries the same application ID, and the ticket ID ties the age to its
		  	// ticket.
		  	ageObject.setValue(AgingComponents.APPLICATION_I_D, "ConfirmationTracking");
		  	ageObject.setValue(AgingComponents.TICKET_I_D, ticket);
		  	ageObject.setValue(AgingComponents.RUN_DATE, today.printAsInteger());
		  	// Fills AGE and, when the age is not negative, AGE_BUCKET; a null date leaves the age
		  	// null and sets no bucket.
		  	populateAgeBucket(ageObject, date);
		  	
		  	
		  	try{
		  		if(ageObject != null){
			        docServices.saveAgingObject(null,ageObject);	
		  		}
	        }catch(DocumentServicesException e){
	        	// The failure is kept only in the flag and the log, with no retry, and the
	        	// caller's loop continues with the next event.
	        	OTCLogManager.debug(CLASS, "FAILURE : Could not save "+ticket.intValue()+" on thread "+threadNumber);
	        	exceptionOccured = true;
		        e.printStackTrace();
	        }
      }
      
	  /**
	   * True once any save in this engine has failed; nothing resets it.
	   */
	  public boolean isExceptionOccured(){
		  return exceptionOccured;
	  }

	  /**
	   * Age is today's daysDifferenceNonStrict against the start date; a negative result gets no
	   * bucket but is still stored as AGE, and a null date stores a null AGE.
	   */
	  private void populateAgeBucket(AgingDataObject ageObject, OTCDate valDate){
		  	Integer daysDiff = null;
		  	OTCDate today = new OTCDate();
		  	ConfirmAgeBucketEnumeration ageBucket = null;
		  	if(valDate != null){
		  		daysDiff = new Integer(today.daysDifferenceNonStrict(valDate));
		  	}
		  	if(daysDiff != null){
		  		ageBucket = resolveAgeBucket(daysDiff.intValue());
		  	}
		  	if(ageBucket != null){
			    ageObject.setValue(AgingComponents.AGE_BUCKET, ageBucket);
		  	}
		    ageObject.setValue(AgingComponents.AGE, daysDiff);
	  }
	  /**
	   * Maps a day count to its bucket with inclusive upper bounds: 3 gives Age0to3, 4 gives
	   * Age4to7, 180 gives Age91to180 and 181 gives Age180plus. Any negative count returns null.
	   */
	  private ConfirmAgeBucketEnumeration resolveAgeBucket(int daysDiff){
			ConfirmAgeBucketEnumeration ageBucket = null;
			
			if(daysDiff < 0){
				return ageBucket;
			}
			if(daysDiff >= 0 && daysDiff <=3){
				ageBucket = ConfirmAgeBucketEnumeration.Age0to3;
				
			}  else if(daysDiff > 3 && daysDiff <=7){
				ageBucket = ConfirmAgeBucketEnumeration.Age4to7;
				
				
			}  else if(daysDiff > 7  && daysDiff <=15){
				ageBucket = ConfirmAgeBucketEnumeration.Age8to15;
				
				
			}  else if(daysDiff > 15 && daysDiff <=21){
				ageBucket = ConfirmAgeBucketEnumeration.Age16to21;
				
			}  else if(daysDiff >  21 && daysDiff <=30){
				ageBucket = ConfirmAgeBucketEnumeration.Age22to30;
				
			}  else if(daysDiff >  30 && daysDiff <=60){
				ageBucket = ConfirmAgeBucketEnumeration.Age31to60;
				
			}  else if(daysDiff > 60  && daysDiff <=90){
				ageBucket = ConfirmAgeBucketEnumeration.Age61to90;
				
				
			}  else if(daysDiff >  90 &&  daysDiff <=180){
				ageBucket = ConfirmAgeBucketEnumeration.Age91to180;
				
			}  else if(daysDiff >  180){
				ageBucket = ConfirmAgeBucketEnumeration.Age180plus;
				
			}
			return ageBucket;
	  }
	  


	    /*
		   * Purpose : if previous events on confirmation queue for this TXN ID and deal Event
		   * are Assigned state -- or -- new state eg. Ready for confirmation tickets then
		   * findout the ticket creation time of this ticket and return.
		   * else, return null
		   */
		  public Timestamp getTicketCreationTime(Integer deal, Integer transactionID, Integer version) {
		    // Events are walked in the order retrieveConfirmationEvent returns them. An ASSIGNED
		    // event takes its ticket's creation time and stops the walk. A CONFIRMED one also
		    // stops it, keeping the time from the last earlier unconfirmed event, while any other
		    // event records its ticket's time and continues. Examples: pending T1 then confirmed
		    // T2 gives T1's time; pending T1 then pending T2 gives null because nothing stopped
		    // the walk; confirmed T2 alone gives null.
		    Timestamp ticketCreationTime = null;    
		    OTCCollection confirmEventCollection ;
		    String dealEvent;
		    NewConfirmStatusEnumeration confirmationStatus;
		    Integer ticketID;
		    TicketDataObject ticketDataObject = null;
		    boolean foundPriorAssignedTicket  = false;
		    boolean foundPriorConfirmedTicket = false;
		    OTCLogManager.debug(CLASS, "INSIDE getTicketCreationTime");

		    try{
		      confirmEventCollection = docServices.retrieveConfirmationEvent(deal, transactionID, version);

		      for (int count=0; count < confirmEventCollection.size(); count++) {
		           ConfirmationEventDataObject confirmEventDataObject = (ConfirmationEventDataObject)confirmEventCollection.elementAt(count);

		           dealEvent = (String) confirmEventDataObject.getValue(ConfirmationEventComponents.DEAL_EVENT);
		           confirmationStatus = (NewConfirmStatusEnumeration) confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS);
		           ticketID = (Integer) confirmEventDataObject.getValue(ConfirmationEventComponents.TICKET_I_D);

		              // ASSIGNED is tested before the status, so an assigned event counts as
		              // assigned even when its status is CONFIRMED.
		              if (dealEvent.compareTo("ASSIGNED") == 0 ) {

		                    ticketDataObject = ticketServices.retrieveTicket(ticketID );
		                    ticketCreationTime = (Timestamp) ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
		                    foundPriorAssignedTicket = true;
		              }
		              else if (confirmationStatus == NewConfirmStatusEnumeration.CONFIRMED  ) {
		                    foundPriorConfirmedTicket = true;
		              }
		              else {
		                    // get the created time on this ticket
		                    ticketDataObject = ticketServices.retrieveTicket(ticketID );
		                    ticketCreationTime = (Timestamp) ticketDataObject.getValue(TicketComponents.CREATED_TIME_STAMP);
		              }

		              if (foundPriorAssignedTicket || foundPriorConfirmedTicket)
		                    break;

		      }

		      // Discards times gathered from unconfirmed events when no assigned or confirmed
		      // event was reached.
		      if ( !foundPriorAssignedTicket && !foundPriorConfirmedTicket)
				  ticketCreationTime = null;
		  }
		  catch (DocumentServicesException ex) {
		  	// Each service failure is logged at debug level and treated as having no creation
		  	// time, which sends handleModification on to its map lookups.
		  	String errMsg = "An error occured while getting ticketCreationTiem for Deal = " + deal +
		  	"TransactionID = "+transactionID+"Version = "+version+" "+ ex.getMessage(); 
		  	OTCLogManager.debug(CLASS, errMsg);
		  	ticketCreationTime = null;
		  }
		  catch  (SecurityBreachException ex) {
		  	String errMsg = "An error occured while getting ticketCreationTiem for Deal = " + deal +
		  	"TransactionID = "+transactionID+"Version = "+version+" "+ ex.getMessage(); 
		  	OTCLogManager.debug(CLASS, errMsg);
		  	ticketCreationTime = null;
		  }
		  catch  (TicketServicesException ex) {
		  	String errMsg = "An error occured while getting ticketCreationTiem for Deal = " + deal +
		  	"TransactionID = "+transactionID+"Version = "+version+" "+ ex.getMessage(); 
		  	OTCLogManager.debug(CLASS, errMsg);
		  	ticketCreationTime = null;
		  }
		  if(ticketCreationTime != null){
		  	OTCLogManager.debug(CLASS, "TicketCreation Time "+ticketCreationTime);
		  }
		  
		  return ticketCreationTime;
		  

	  }
}
