/*
 * Decides whether a confirmation-tracking workflow may move a ticket from one named activity to
 * another, based on the main status and sub status of the ticket's confirmation event.
 * evaluateCondition first loads the ticket and its confirmation event into one collection, then
 * dispatches on the source activity name to a per-source evaluator. Each evaluator reads the two
 * statuses and tries a chain of per-target checks. A check passes only when the target name is its
 * own and the main status is in its accepted set; every target except EndConfirmTracking also
 * needs the sub status to be in that target's list in ConfirmSubStatusInterface. The service
 * objects are created once in the constructor and reused by every call, and all name and
 * sub-status comparisons ignore case.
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
 * Serves the workflow engine both as a tool agent and as the condition evaluator for transitions
 * between confirmation-tracking activities; it keeps no per-ticket state between calls.
 */
public class ConfirmTrackingToolAgent implements ToolAgentInterface, 
    ConfirmTrackingActivityInterface {

    /**
     * Passed to OTCLogManager as the key for registration and for every error logged here.
     */
    private static final Class CLASS = ConfirmTrackingToolAgent.class;
    /**
     * Returned by getProcessDefinitionID, so this agent is linked to the process definition with
     * this identifier.
     */
    private static final String PROCESS_DEFINITION_ID = "ConfirmTracking";
    /**
     * Loads tickets by ID, both in retrieveTicketAndConfirmationEvent and in retrieveTicket.
     */
    private TicketServices ticketServices = null;
    /**
     * Supplies the confirmation event that retrieveTicketAndConfirmationEvent appends to the
     * caller's collection.
     */
    private DocumentationServices documentationServices = null;
    private UserProfileServices userProfileServices = null;


    /**
     * Registers the class for logging first so that later logging calls made under CLASS refer to
     * a registered class. A DBConnectionFailedException from any service constructor reaches the
     * caller and no agent is created.
     */
    public ConfirmTrackingToolAgent() throws DBConnectionFailedException {
        OTCLogManager.registerClass(CLASS);
        ticketServices = new TicketServices();
        documentationServices = new DocumentationServices();
        userProfileServices = new UserProfileServices();
    }

    /**
     * Reports success for every activity and does not read either argument.
     */
    public boolean executeActivity(
        WFDActivityDataObject activityDefinition,
        WFRTActivityDataObject activity) {

        return true;
    }


    public String getProcessDefinitionID() {

        return (PROCESS_DEFINITION_ID);
    }


    /**
     * Returns true only when the ticket and its event load and the evaluator for fromActivityID
     * accepts toActivityID. Both activity IDs must be non-null, since compareToIgnoreCase is
     * called on them directly. For example, from "docreviewer" to "DocMatcher" with main status
     * UNCONFIRMED and a sub status listed in docMatcherSubStatusCollection, the DocReviewer branch
     * runs, its DocMatcher check passes and the result is true. With main status UNSENT the same
     * call returns false.
     */
    public boolean evaluateCondition(Integer ticketID, String fromActivityID, 
        String toActivityID) {
            
        TicketDataObject ticket = null;
        ConfirmationEventDataObject confirmEventDataObject = null;
        
        // Must start empty, because retrieveTicketAndConfirmationEvent counts success as exactly
        // two elements: the ticket followed by the event.
        OTCCollection dataObjectCollection = new OTCCollection();
        boolean result = false;
        
        result = retrieveTicketAndConfirmationEvent(ticketID, dataObjectCollection);

        // A failed load already logged its error, so this returns false without reading the
        // collection, which may hold only the ticket or nothing.
        if( !result ) {
            return result;
        }

        // The order is fixed by retrieveTicketAndConfirmationEvent: index 0 is the ticket it adds
        // first and index 1 is the event that documentationServices appends.
        ticket = (TicketDataObject)dataObjectCollection.elementAt(0);
        confirmEventDataObject = 
               (ConfirmationEventDataObject)dataObjectCollection.elementAt(1);
               
        // Comparisons ignore case, so "docgenerator" and "DocGenerator" pick the same branch. The
        // first branch matches only the literal spelling "StartConfimTracking".
        if( fromActivityID.compareToIgnoreCase( "StartConfimTracking" ) == 0 ) {
            result = evaluateConditionsForStartConfirmTracking( ticket, 
                  confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( 
                     "DocGenerator" ) == 0 ) {
            result = evaluateConditionsForDocGenerator( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( "DocReviewer" ) == 0 ) {
            result = evaluateConditionsForDocReviewer( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( "DocMatcher" ) == 0 ) {
            result = evaluateConditionsForDocMatcher( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( 
                 "TradeCapture" ) == 0 ) {
            result = evaluateConditionsForTradeCapture( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( 
                 "Trader" ) == 0 ) {
            result = evaluateConditionsForTrader( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( "Legal" ) == 0 ) {
            result = evaluateConditionsForLegal( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }
        else if( fromActivityID.compareToIgnoreCase( "Sales" ) == 0 ) {
            result = evaluateConditionsForSales( ticket, 
                confirmEventDataObject, fromActivityID, toActivityID );
        }

        return result;            
    }
    
    /**
     * Accepts a move from the start activity to any of the seven working activities whose check
     * passes. There is no EndConfirmTracking check in this chain, so that target yields false from
     * here. The ticket and fromActivityID arguments are not consulted.
     */
    private boolean evaluateConditionsForStartConfirmTracking( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;

        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        // Both casts depend on the event storing a NewConfirmStatusEnumeration under
        // CONFIRMATION_STATUS and a String under CONFIRMATION_SUB_STATUS; any other type throws
        // ClassCastException.
        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // Each check returns false at once unless toActivityID is its own name, so at most one
        // check in this chain can pass, and the else-if order only decides which check is tried
        // first.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Tries every target except DocGenerator itself and also allows EndConfirmTracking, so a move
     * from DocGenerator back to DocGenerator always returns false.
     */
    private boolean evaluateConditionsForDocGenerator( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;
        
        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // The statuses are read once above and passed to each check, so every check in the chain
        // judges the same snapshot of the event.
        if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Same pattern as the DocGenerator evaluator, with DocReviewer left out of the target chain,
     * so a DocReviewer to DocReviewer move returns false.
     */
    private boolean evaluateConditionsForDocReviewer( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;

        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // A move back to DocGenerator passes only if the main status has returned to TO_BE_DRAFTED
        // and the sub status is in the DocGenerator list.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Leaves DocMatcher out of its target chain and allows the other six working activities plus
     * EndConfirmTracking.
     */
    private boolean evaluateConditionsForDocMatcher( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;

        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // For example, a DocMatcher to DocGenerator move with main status UNCONFIRMED fails here,
        // because the DocGenerator check needs TO_BE_DRAFTED.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Leaves TradeCapture out of its target chain; every other working activity and
     * EndConfirmTracking can be reached if its own check passes.
     */
    private boolean evaluateConditionsForTradeCapture( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;

        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // The checks share nothing but their arguments, so reordering this chain does not change
        // the result.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }

    /**
     * Leaves Trader out of its target chain and otherwise tries the same targets as the other
     * evaluators, ending with EndConfirmTracking.
     */
    private boolean evaluateConditionsForTrader( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;

        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // For example, Trader to Legal with main status UNSENT passes only if the sub status is in
        // legalSubStatusCollection.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Leaves Legal out of its target chain; the other working activities and EndConfirmTracking
     * are tried in turn.
     */
    private boolean evaluateConditionsForLegal( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;

        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // A failed check does not stop the chain; the next check simply returns false at once when
        // the target name is not its own.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForSales( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Leaves Sales out of its target chain and, like the other non-start evaluators, can also end
     * tracking.
     */
    private boolean evaluateConditionsForSales( 
                        
        TicketDataObject ticket, 
        ConfirmationEventDataObject confirmEventDataObject,
        String fromActivityID, 
        String toActivityID ) {

        boolean result = false;
        
        NewConfirmStatusEnumeration confirmMainStatus = null;
        String confirmSubStatus = null; 

        confirmMainStatus = ( NewConfirmStatusEnumeration ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_STATUS );            
        confirmSubStatus = ( String ) 
            confirmEventDataObject.getValue( ConfirmationEventComponents.CONFIRMATION_SUB_STATUS );
        
        // The result is true as soon as one check passes; otherwise it stays false after the last
        // check.
        if( checkConditionsForDocGenerator( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocReviewer( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForDocMatcher( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTradeCapture( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForTrader( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForLegal( toActivityID, confirmMainStatus, 
                confirmSubStatus ) ) {
            result = true;
        }
        else if( checkConditionsForEndConfirmTracking( toActivityID, confirmMainStatus,
                confirmSubStatus ) ) {
            result = true;
        }
        
        return result;            
    }


    /**
     * Passes only when the target is DocGenerator, the main status equals TO_BE_DRAFTED, and the
     * sub status matches an entry of docGeneratorSubStatusCollection while ignoring case. Both
     * statuses must be non-null, because methods are called on them directly.
     */
    private boolean checkConditionsForDocGenerator( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        // Returns first on a target mismatch, so the calling chains can invoke every check without
        // reading the status of targets that do not apply.
        if( toActivityID.compareToIgnoreCase( "DocGenerator" ) != 0 ) {
            return result;
        }
        
        // Only TO_BE_DRAFTED qualifies here; UNSENT or UNCONFIRMED returns false before the
        // sub-status list is searched.
        if( confirmMainStatus.getValue() != 
            NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() ) {
            return result;
        }
        
        // A linear search that stops at the first match. An empty list makes the check always
        // false, and a repeated entry changes nothing.
        for( int i = 0; i < ConfirmSubStatusInterface.docGeneratorSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.docGeneratorSubStatusCollection[i];
            // The sub status is the receiver, so a null sub status throws here once the target and
            // main status have matched.
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }


    /**
     * Passes only when the target is DocReviewer, the main status is UNSENT and the sub status is
     * in docReviewerSubStatusCollection, ignoring case.
     */
    private boolean checkConditionsForDocReviewer( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        if( toActivityID.compareToIgnoreCase( "DocReviewer" ) != 0 ) {
            return result;
        }
        
        // Only UNSENT qualifies here; a ticket that is TO_BE_DRAFTED or UNCONFIRMED cannot go to
        // DocReviewer.
        if( confirmMainStatus.getValue() != 
            NewConfirmStatusEnumeration.UNSENT.getValue() ) {
            return result;
        }
        
        for( int i = 0; i < ConfirmSubStatusInterface.docReviewerSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.docReviewerSubStatusCollection[i];
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }

    /**
     * Passes only when the target is DocMatcher, the main status is UNCONFIRMED and the sub status
     * is in docMatcherSubStatusCollection, ignoring case.
     */
    private boolean checkConditionsForDocMatcher( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        if( toActivityID.compareToIgnoreCase( "DocMatcher" ) != 0 ) {
            return result;
        }
        
        // Only UNCONFIRMED qualifies here, for example UNSENT returns false whatever the sub
        // status is.
        if( confirmMainStatus.getValue() != 
            NewConfirmStatusEnumeration.UNCONFIRMED.getValue() ) {
            return result;
        }
        
        for( int i = 0; i < ConfirmSubStatusInterface.docMatcherSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.docMatcherSubStatusCollection[i];
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }


    /**
     * Passes when the target is TradeCapture, the main status is any of the three open statuses,
     * and the sub status is in tradeCaptureSubStatusCollection.
     */
    private boolean checkConditionsForTradeCapture( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        if( toActivityID.compareToIgnoreCase( "TradeCapture" ) != 0 ) {
            return result;
        }
        
        // Accepts TO_BE_DRAFTED, UNSENT or UNCONFIRMED. CONFIRMED, NO_DOCUMENTATION_REQUIRED and
        // LINKED_TRADES all return false, so a finished confirmation never goes back to
        // TradeCapture.
        if( !(  confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue()  
                ||
                confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNSENT.getValue()
                ||
                confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNCONFIRMED.getValue() ) ) {
            
            return result;
        }

        // With the status set this wide, the sub-status list is what actually selects which
        // tickets go to TradeCapture.
        for( int i = 0; i < ConfirmSubStatusInterface.tradeCaptureSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.tradeCaptureSubStatusCollection[i];
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }


    /**
     * Same rule as the TradeCapture check, but tested against traderSubStatusCollection, so only
     * the sub status separates the two targets.
     */
    private boolean checkConditionsForTrader( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        if( toActivityID.compareToIgnoreCase( "Trader" ) != 0 ) {
            return result;
        }
        
        // Accepts TO_BE_DRAFTED, UNSENT or UNCONFIRMED; any other main status returns false before
        // the list is searched.
        if( !( confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() 
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNSENT.getValue()
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNCONFIRMED.getValue() ) ) {
            
            return result;
        }
        
        for( int i = 0; i < ConfirmSubStatusInterface.traderSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.traderSubStatusCollection[i];
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }


    /**
     * Same rule as the Trader check, but tested against legalSubStatusCollection when the target
     * is Legal.
     */
    private boolean checkConditionsForLegal( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        if( toActivityID.compareToIgnoreCase( "Legal" ) != 0 ) {
            return result;
        }
        
        // Accepts TO_BE_DRAFTED, UNSENT or UNCONFIRMED; any other main status returns false before
        // the list is searched.
        if( !( confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() 
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNSENT.getValue()
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNCONFIRMED.getValue() )
            ) {
            
            return result;
        }
        
        for( int i = 0; i < ConfirmSubStatusInterface.legalSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.legalSubStatusCollection[i];
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }


    /**
     * Same rule as the Legal check, but tested against salesSubStatusCollection when the target is
     * Sales.
     */
    private boolean checkConditionsForSales( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        if( toActivityID.compareToIgnoreCase( "Sales" ) != 0 ) {
            return result;
        }
        
        // Accepts TO_BE_DRAFTED, UNSENT or UNCONFIRMED; any other main status returns false before
        // the list is searched.
        if( !( confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.TO_BE_DRAFTED.getValue() 
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNSENT.getValue()
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.UNCONFIRMED.getValue() ) ) {
            
            return result;
        }
        
        for( int i = 0; i < ConfirmSubStatusInterface.salesSubStatusCollection.length; i++ ) {
            
            String subStatus = ConfirmSubStatusInterface.salesSubStatusCollection[i];
            if( confirmSubStatus.compareToIgnoreCase( subStatus ) == 0 ) {
                result = true;
                break;
            } 
        }

        return result;          
    }


    /**
     * Passes when the target is EndConfirmTracking and the main status is CONFIRMED,
     * NO_DOCUMENTATION_REQUIRED or LINKED_TRADES. The sub status is never read, so unlike the
     * other checks a null sub status cannot cause an exception here.
     */
    private boolean checkConditionsForEndConfirmTracking( 
                        
        String toActivityID, 
        NewConfirmStatusEnumeration confirmMainStatus,
        String confirmSubStatus ) {

        boolean result = false;

        // As in the other checks, a different target name returns false before the main status is
        // read.
        if( toActivityID.compareToIgnoreCase( "EndConfirmTracking" ) != 0 ) {
            return result;
        }

        // you are assumed to be done if your subStatus is dont care and your
        // status is one of the appropriate possibilities.            
        if( !( confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.CONFIRMED.getValue()
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.NO_DOCUMENTATION_REQUIRED.getValue()
                ||
               confirmMainStatus.getValue() == 
                NewConfirmStatusEnumeration.LINKED_TRADES.getValue() ) ) {
            
            return result;
        }
        
        // Reached only for one of the three closing main statuses, for example LINKED_TRADES with
        // any sub status.
        result = true;  // you are done
        return result;          
    }


    /**
     * Loads a ticket by ID and logs either service exception instead of throwing it. When an
     * exception is logged, null is returned.
     */
    private TicketDataObject retrieveTicket( Integer ticketID ) {

        TicketDataObject ticket = null;
        try {
            ticket = ticketServices.retrieveTicket(ticketID);
        }
        catch (TicketServicesException ex) {
            // The exception is logged with its message and then dropped, so callers learn of the
            // failure only through the null result.
            OTCLogManager.error(
                    CLASS,
                    "Error retrieving ticket "
                            + ticketID + " " + ex.getMessage(),
                    ex);
        }
        catch (SecurityBreachException ex) {
            OTCLogManager.error(
                CLASS,
                "Security breached while trying to retrieve ticket "
                    + ticketID + " in ConfirmTrackingToolAgent.retrieveTicket. ",
                ex);
        }

        return ticket;
    }

    /**
     * Appends the ticket and then its confirmation event to the caller's collection and returns
     * true only if the collection ends with exactly two elements. The collection must be empty on
     * entry, or a correct load fails the size check. On any failure the method logs, returns
     * false, and may leave a partial collection behind.
     */
    public boolean retrieveTicketAndConfirmationEvent(
                            Integer ticketID, OTCCollection dataObjectCollection) {

        boolean result = true;
        try {
            // Added first, so the ticket sits at index 0 where evaluateCondition reads it.
            TicketDataObject ticket = ticketServices.retrieveTicket(ticketID);
            dataObjectCollection.add(ticket);
            
            // Called only after the ticket load succeeds, because a TicketServicesException or
            // SecurityBreachException jumps to the catch blocks and skips it.
            documentationServices.retrieveConfirmationEvent(ticketID, dataObjectCollection);
            // A final size other than two, for example one because no event was appended, counts
            // as a failed load even though no exception was thrown.
            if (dataObjectCollection.size() != 2) {
                result = false;
                OTCLogManager.error(
                    CLASS,
                    "Could not retrieve confirmation event for ticket: " + ticketID);
            }
        }
        catch (DocumentServicesException ex) {
            // The ticket may already be in the collection at this point, so callers must check the
            // returned flag before reading the collection.
            result = false;
            OTCLogManager.error(
                CLASS,
                "Error retrieving confirm event"
                    + ticketID + " " + ex.getMessage(),
                ex);
        }
        catch (TicketServicesException ex) {
            // The ticket load failed, so nothing was added to the collection.
            result = false;
            OTCLogManager.error(
                CLASS,
                "Error retrieving ticket "
                    + ticketID + " " + ex.getMessage(),
                ex);
        }
        catch (SecurityBreachException ex) {
            // Can come from either the ticket or the event lookup, so the log message names both.
            result = false;
            OTCLogManager.error(
                CLASS,
                "Security breached while retrieving"
                    + " ticket/confirmation event" + ex.getMessage(),
                ex);
        }
        // Exceptions are logged and turned into false; none of the three checked exceptions
        // reaches the caller.
        return result;
    }

}
