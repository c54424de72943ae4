/*
 * Decides whether the confirm tracking workflow may move a ticket from one named activity to
 * another, based on the ticket's confirmation event. evaluateCondition loads the ticket and its
 * confirmation event into a collection, then picks a per-source evaluator by the fromActivity
 * name. Each evaluator reads the main status and sub-status from the event and tries a fixed set
 * of per-target checks. Each check passes only when toActivity equals its own target name and the
 * statuses fit that target. The three service objects are created once in the constructor and
 * reused by every call. executeActivity does no work and always reports success.
 */
package com.ralbenia.oasys.workflow.processmanager;

import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventComponents;
import com.ralbenia.oasys.dbobject.wfdb.ConfirmationEventDataObject;
import com.ralbenia.oasys.dbobject.wfdb.TicketDataObject;
import com.ralbenia.oasys.services.DocumentationServices;
import com.ralbenia.oasys.services.TicketServices;
import com.ralbenia.oasys.services.UserProfileServices;
import com.ralbenia.oasys.util.exception.DBConnectionFailedException;
import com.ralbenia.oasys.util.exception.DocumentServicesException;
import com.ralbenia.oasys.util.exception.SecurityBreachException;
import com.ralbenia.oasys.util.exception.TicketServicesException;
import com.ralbenia.oasys.util.primitive.ConfirmSubStatusInterface;
import com.ralbenia.oasys.util.primitive.NewConfirmStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDataObject;

/**
  * This class contains business rule logic for the confirm tracking process definition. In this
  * process there are no "real" tool agents with automatic activities i.e. all of the activities
  * are manual ones handled by user agents. The only code needed to complete this process are
  * evaluateCondition methods for the various start activities whose names match the source activity
  * names as defined in process definition xml file for Confirm Tracking.
  */
public class ConfirmTrackingToolAgent implements ToolAgentInterface, ConfirmTrackingActivityInterface {

  /**
   * Used both to register the class with the log manager and to tag every error this agent logs.
   */
  private static final Class   CLASS                    = ConfirmTrackingToolAgent.class;
  /**
   * Returned unchanged by getProcessDefinitionID, so it has to match the identifier the workflow
   * engine uses for this process.
   */
  private static final String  PROCESS_DEFINITION_ID    = "ConfirmTracking";
  /**
   * Created in the constructor and used by both retrieval methods to load a ticket by its integer
   * key.
   */
  private TicketServices		 ticketServices           = null;
  /**
   * Supplies the confirmation event, which it appends to the collection passed in by
   * retrieveTicketAndConfirmationEvent.
   */
  private DocumentationServices documentationservices   = null;
  private UserProfileServices  userProfileservices      = null;

  /**
    * Constructor
    */
  public ConfirmTrackingToolAgent() throws DBConnectionFailedException {
    // Registers with the log manager before anything else, so the error calls made later under
    // CLASS have a registered source. The constructor propagates DBConnectionFailedException, so
    // callers must handle a failed setup rather than receiving a partly built agent.
    OTCLogManager.registerClass(CLASS);
    // Each service is built once per agent instance and shared by all later evaluateCondition
    // calls on that instance.
    ticketServices        = new TicketServices();
    documentationservices = new DocumentationServices();
    userProfileservices   = new UserProfileServices();
  }

  /* 
    See classComment 
    */
  public boolean executeActivity(WFDActivityDataObject activityDefinition, WFRTActivityDataObject activity) {
    // Only manual activities used for this process
    //this method should never be called because all of the activities associated with this process involve user_tasks, 
    //no tool tasks. 
    return true;
  }

  /* 
    See classComment 
    */
  public String getProcessDefinitionID() {
    // The value is a constant, so every instance reports the same process.
    return PROCESS_DEFINITION_ID;
  }

  /* 
    See classComment 
    */
  public boolean evaluateCondition(Integer TicketName, String fromActivity, String toActivity) {

    // On a successful retrieval this becomes true. A fromActivity that matches none of the names
    // below leaves it at that true value, so the method then returns true without checking any
    // status.
    boolean result                                      = false;
    TicketDataObject ticketDataObject 									= null;
    ConfirmationEventDataObject confirmEventDataObject  = null;
    // A new collection is needed on every call because the retrieval checks that the size is
    // exactly 2 afterwards. Reusing a filled collection would make that check fail.
    OTCCollection dataObjectCollection                  = new OTCCollection();

    // If the ticket or its event cannot be loaded, the failure has already been logged and false
    // is returned. No transition is allowed without both objects.
    result = retrieveTicketAndConfirmationEvent(TicketName,dataObjectCollection);
    if (!result) {
      return result;
    }
    // Index 0 holds the ticket because the retrieval adds it before asking for the event. Index 1
    // holds whatever the documentation call appended.
    ticketDataObject         = (TicketDataObject)dataObjectCollection.elementAt(0);
    confirmEventDataObject   = (ConfirmationEventDataObject)dataObjectCollection.elementAt(1);

    // Source names are compared without regard to case. For example, "docreviewer" reaches the
    // DocReviewer branch. Only the eight names below are handled.
    if (fromActivity.compareToIgnoreCase("StartConfimTracking") == 0) {
      result = evaluateConditionsForStartConfirmTracking(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("DocGenerator") == 0) {
      result = evaluateConditionsForDocGenerator(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("DocReviewer") == 0) {
      result = evaluateConditionsForDocReviewer(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("DocMatcher") == 0) {
      result = evaluateConditionsForDocMatcher(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("TradeCapture") == 0) {
      result = evaluateConditionsForTradeCapture(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("Trader") == 0) {
      result = evaluateConditionsForTrader(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("Legal") == 0) {
      result = evaluateConditionsForLegal(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    } else if (fromActivity.compareToIgnoreCase("Sales") == 0) {
      result = evaluateConditionsForSales(ticketDataObject, confirmEventDataObject, fromActivity, toActivity);
    }
    return result;
  }

  /**
   * Evaluates transitions out of the start activity. This evaluator tries each user-task target
   * except EndConfirmTracking, so a ticket cannot go straight from the start to the end here. The
   * ticket argument is passed in but not read.
   */
  private boolean evaluateConditionsForStartConfirmTracking(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    // Both values come from the confirmation event. The main status must not be null, because
    // every check calls getValue on it before anything else.
    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    // Every check first requires toActivity to equal its own target name, so at most one branch
    // can pass. The order of the else-if chain therefore does not change the result.
    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Evaluates transitions out of DocGenerator. Every other target is allowed, including
   * EndConfirmTracking, but not DocGenerator itself, so a transition back to the same activity
   * returns false.
   */
  private boolean evaluateConditionsForDocGenerator(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    // For example, with toActivity "DocMatcher", main status UNCONFIRMED and a sub-status listed
    // in docMatcherSubStatusCollection, only the DocMatcher check passes and the result is true.
    if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Evaluates transitions out of DocReviewer. It follows the same pattern: every target except
   * itself, with EndConfirmTracking included.
   */
  private boolean evaluateConditionsForDocReviewer(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    // For example, with toActivity "TradeCapture", main status UNSENT and a sub-status in
    // tradeCaptureSubStatusCollection, the TradeCapture branch passes. If the main status were
    // CONFIRMED, no branch would pass and false would be returned.
    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Evaluates transitions out of DocMatcher. All targets other than DocMatcher are tried,
   * including EndConfirmTracking.
   */
  private boolean evaluateConditionsForDocMatcher(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Evaluates transitions out of TradeCapture. All targets other than TradeCapture are tried,
   * including EndConfirmTracking.
   */
  private boolean evaluateConditionsForTradeCapture(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Evaluates transitions out of Trader. All targets other than Trader are tried, including
   * EndConfirmTracking.
   */
  private boolean evaluateConditionsForTrader(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }


  /**
   * Evaluates transitions out of Legal. All targets other than Legal are tried, including
   * EndConfirmTracking.
   */
  private boolean evaluateConditionsForLegal(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForSales(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Evaluates transitions out of Sales. All targets other than Sales are tried, including
   * EndConfirmTracking.
   */
  private boolean evaluateConditionsForSales(TicketDataObject ticketObject, ConfirmationEventDataObject confirmEventDataObject, String fromActivity, String toActivity) {

    boolean result                            = false;
    NewConfirmStatusEnumeration confirmMainStatus  = null;
    String confirmSubStatus                   = null;

    confirmMainStatus = (NewConfirmStatusEnumeration)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_STATUS); 
    confirmSubStatus  = (String)confirmEventDataObject.getValue(ConfirmationEventComponents.CONFIRMATION_SUB_STATUS); 

    if (checkConditionsForDocGenerator(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocReviewer(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForDocMatcher(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTradeCapture(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForTrader(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    } else if (checkConditionsForLegal(toActivity, confirmMainStatus, confirmSubStatus)) {
      // The end check is tried last, but because it only passes for toActivity
      // "EndConfirmTracking" its position does not matter.
      result = true;
    } else if (checkConditionsForEndConfirmTracking(toActivity, confirmMainStatus, confirmSubStatus)) {
      result = true;
    }
    return result;
  }

  /**
   * Passes only for target DocGenerator, main status TO_BE_DRAFTED, and a sub-status that equals
   * an entry of docGeneratorSubStatusCollection, ignoring case.
   */
  private boolean checkConditionsForDocGenerator(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    // Statuses are compared by their getValue results rather than by reference. The && means the
    // sub-status list is scanned only when both the name and the main status match.
    if (toActivity.compareToIgnoreCase("DocGenerator") == 0 && confirmMainStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue()) {
      // A linear scan that stops at the first match. An empty collection leaves the result false.
      // The sub-status must be non-null once this loop runs.
      for(int i = 0; i < ConfirmSubStatusInterface.docGeneratorSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.docGeneratorSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Passes only for target DocReviewer, main status UNSENT, and a sub-status found in
   * docReviewerSubStatusCollection, ignoring case.
   */
  private boolean checkConditionsForDocReviewer(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    if (toActivity.compareToIgnoreCase("DocReviewer") == 0 && confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue()) {
      for(int i = 0; i < ConfirmSubStatusInterface.docReviewerSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.docReviewerSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Passes only for target DocMatcher, main status UNCONFIRMED, and a sub-status found in
   * docMatcherSubStatusCollection, ignoring case.
   */
  private boolean checkConditionsForDocMatcher(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    if (toActivity.compareToIgnoreCase("DocMatcher") == 0 && confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue()) {
      for(int i = 0; i < ConfirmSubStatusInterface.docMatcherSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.docMatcherSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Unlike the three document checks, this one accepts any of the three open main statuses
   * (TO_BE_DRAFTED, UNSENT or UNCONFIRMED), as long as the sub-status is listed in
   * tradeCaptureSubStatusCollection.
   */
  private boolean checkConditionsForTradeCapture(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    // For example, main status UNSENT with a listed sub-status passes. Main status CONFIRMED fails
    // before the list is scanned.
    if (toActivity.compareToIgnoreCase("TradeCapture") == 0 && (confirmMainStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue())) {
      for(int i = 0; i < ConfirmSubStatusInterface.tradeCaptureSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.tradeCaptureSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Same rule as the trade capture check: any of the three open main statuses plus a sub-status in
   * traderSubStatusCollection, matched without regard to case.
   */
  private boolean checkConditionsForTrader(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    if (toActivity.compareToIgnoreCase("Trader") == 0 && (confirmMainStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue())) {
      for(int i = 0; i < ConfirmSubStatusInterface.traderSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.traderSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Same rule again: one of the three open main statuses plus a sub-status in
   * legalSubStatusCollection.
   */
  private boolean checkConditionsForLegal(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    if (toActivity.compareToIgnoreCase("Legal") == 0 && (confirmMainStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue())) {
      for(int i = 0; i < ConfirmSubStatusInterface.legalSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.legalSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Same rule again: one of the three open main statuses plus a sub-status in
   * salesSubStatusCollection.
   */
  private boolean checkConditionsForSales(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result = false;

    if (toActivity.compareToIgnoreCase("Sales") == 0 && (confirmMainStatus.getValue() == NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNSENT.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.UNCONFIRMED.getValue())) {
      for(int i = 0; i < ConfirmSubStatusInterface.salesSubStatusCollection.length; i++) {
        String subStatus = ConfirmSubStatusInterface.salesSubStatusCollection[i];
        if (confirmSubStatus.compareToIgnoreCase(subStatus) == 0) {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  /**
   * Passes for target EndConfirmTracking whenever the main status is CONFIRMED,
   * NO_DOCUMENTATION_REQUIRED or LINKED_TRADES. The sub-status is not consulted, so it may be null
   * here.
   */
  private boolean checkConditionsForEndConfirmTracking(String toActivity, NewConfirmStatusEnumeration confirmMainStatus, String confirmSubStatus) {

    boolean result  = false;

    if (toActivity.compareToIgnoreCase("EndConfirmTracking") == 0 && (confirmMainStatus.getValue() == NewConfirmStatusEnumeration.CONFIRMED.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue() || confirmMainStatus.getValue() == NewConfirmStatusEnumeration.LINKED_TRADES.getValue())) {
      result = true;
    }
    return result;
  }

  /**
   * Loads a single ticket and returns null when either service exception occurs. The exception is
   * logged and not rethrown, so a null return is the only sign of failure to a caller.
   */
  private TicketDataObject retrieveTicket(Integer ticketName) {

    TicketDataObject ticketObject  = null;

    try {
      ticketObject = ticketServices.retrieveTicket(ticketName);
    } catch (TicketServicesException ex) {
      OTCLogManager.error(CLASS, ("Error retrieving ticket " + ticketName + " " + ex.getMessage()), ex);
    } catch (SecurityBreachException ex) {
      OTCLogManager.error(CLASS, ("Security breached while trying to retrieve ticket " + ticketName + " in ConfirmTrackingToolAgent.retrieveTicket. "), ex);
    }
    return ticketObject;
  }

  /**
   * Fills dataObjectCollection with the ticket at index 0 and the confirmation event at index 1.
   * It returns true only when that succeeded with exactly two elements. The caller must pass an
   * empty collection, and on failure the collection may still hold a partial result.
   */
  public boolean retrieveTicketAndConfirmationEvent(Integer ticketName, OTCCollection dataObjectCollection) {

    TicketDataObject ticketDataObject;
    boolean                   result              = true;

    try {
      // The ticket is loaded and added first. If this throws, nothing has been added and the event
      // is never requested.
      ticketDataObject = ticketServices.retrieveTicket(ticketName);
      dataObjectCollection.add(ticketDataObject);
      // The documentation service receives the same collection and is expected to append the event
      // after the ticket.
      documentationservices.retrieveConfirmationEvent(ticketName, dataObjectCollection);
      // A size other than 2 means the event was not appended, or that extra elements were present.
      // Either case is treated as a failed retrieval even though no exception was thrown.
      if (dataObjectCollection.size() != 2) {
        result = false;
        OTCLogManager.error(CLASS, ("Could not retrieve confirmation event for ticket: " + ticketName));
      }
    } catch (DocumentServicesException ex) {
      result = false;
      OTCLogManager.error(CLASS, ("Error retrieving confirm event" + ticketName + " " + ex.getMessage()), ex);
    } catch (TicketServicesException ex) {
      result = false;
      OTCLogManager.error(CLASS, ("Error retrieving ticket " + ticketName + " " + ex.getMessage()), ex);
    } catch (SecurityBreachException ex) {
      result = false;
      OTCLogManager.error(CLASS, ("Security breached while retrieving ticket/confirmation event" + ex.getMessage()), ex);
    }
    return result;
  }
}
