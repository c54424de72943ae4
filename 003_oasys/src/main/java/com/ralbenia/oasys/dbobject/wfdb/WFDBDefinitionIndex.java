/*
 * Builds one shared index that maps table names to definition objects for the WFDB database. A
 * static initializer fills a Hashtable, keyed by name, with the definition constants of the local
 * definition classes and the workflow persistence classes. It then constructs the one instance,
 * which hands that Hashtable to AbstractDefinitionIndex. The constructor is private, so callers
 * reach the index only through WFDB_DEFINITION_INDEX, and getClassName reports a fixed name for
 * it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;
import com.ralbenia.oasys.workflow.persistence.WFDActivityDefinition;
import com.ralbenia.oasys.workflow.persistence.WFDDeadlineDefinition;
import com.ralbenia.oasys.workflow.persistence.WFDProcessDefinition;
import com.ralbenia.oasys.workflow.persistence.WFDResourceDefinition;
import com.ralbenia.oasys.workflow.persistence.WFDTransitionDefinition;
import com.ralbenia.oasys.workflow.persistence.WFDTransitionReferenceDefinition;
import com.ralbenia.oasys.workflow.persistence.WFDTransitionRestrictionDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTActivityDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTAndJoinEntryDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTDeadlineDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTEventAuditDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTProcessDefinition;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDefinition;

import java.util.Hashtable;

public class WFDBDefinitionIndex extends AbstractDefinitionIndex
{
    /**
     * Keys are the names used for lookup and values are the definition constants. Hashtable
     * rejects null keys and values, so each constant must already be set when the static block
     * runs, or its put throws NullPointerException.
     */
    private static Hashtable WFDB_DEFINITION_COLLECTION = new Hashtable();
    public static String DBNAME = new String("WFDB");
    /**
     * Static initializers run in source order when the class is first used. Every entry is
     * therefore put before the instance is created at the end of this block; creating the index
     * earlier would hand the superclass a table that is not yet filled.
     */
    static
    {
	WFDB_DEFINITION_COLLECTION.put("IssueLog", IssueLogDefinition.ISSUE_LOG_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("IssueLogDetail", IssueLogDetailDefinition.ISSUE_LOG_DETAIL_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("ConfirmationEvent", ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("ConfirmEventIssueLog", ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("Ticket", TicketDefinition.TICKET_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("MANegotiation", MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("NegotiationComment", NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("NegotiationCommentDetail", NegotiationCommentDetailDefinition.NEGOTIATION_COMMENT_DETAIL_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("NegotiationCommentDetail", NegotiationCommentDetailDefinition.NEGOTIATION_COMMENT_DETAIL_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("Aging", AgingDefinition.AGING_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDProcess", WFDProcessDefinition.W_F_D_PROCESS_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDActivity", WFDActivityDefinition.W_F_D_ACTIVITY_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDTransition", WFDTransitionDefinition.W_F_D_TRANSITION_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDTransitionRestriction", WFDTransitionRestrictionDefinition.W_F_D_TRANSITION_RESTRICTION_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDTransitionReference", WFDTransitionReferenceDefinition.W_F_D_TRANSITION_REFERENCE_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDDeadline", WFDDeadlineDefinition.W_F_D_DEADLINE_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFDResource", WFDResourceDefinition.W_F_D_RESOURCE_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFRTProcess", WFRTProcessDefinition.W_F_R_T_PROCESS_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFRTActivity", WFRTActivityDefinition.W_F_R_T_ACTIVITY_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFRTAndJoinEntry", WFRTAndJoinEntryDefinition.W_F_R_T_AND_JOIN_ENTRY_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFRTWorklist", WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFRTDeadline", WFRTDeadlineDefinition.W_F_R_T_DEADLINE_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("WFRTEventAudit", WFRTEventAuditDefinition.W_F_R_T_EVENT_AUDIT_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("ReconBreak", ReconBreakDefinition.RECON_BREAK_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("ReconBreakNote", ReconBreakNoteDefinition.RECON_BREAK_NOTE_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("ReconBreakNoteSegment", ReconBreakNoteSegmentDefinition.RECON_BREAK_NOTE_SEGMENT_DEFINITION);
	WFDB_DEFINITION_COLLECTION.put("StrategyDesk", StrategyDeskDefinition.STRATEGY_DESK_DEFINITION);
	// The field declared below has no initializer, so nothing overwrites it after this block runs.
	// The instance assigned here is the one every caller gets.
	WFDB_DEFINITION_INDEX = new WFDBDefinitionIndex();
    }

    /**
     * The single index instance, set by the static block above when the class is initialized.
     */
    public static WFDBDefinitionIndex WFDB_DEFINITION_INDEX;

    /**
     * Private, so the static block is the only place an instance is made.
     */
    private WFDBDefinitionIndex()
    {
	super(WFDB_DEFINITION_COLLECTION);
    }

    /**
     * Builds a new String on each call, so compare the result with equals, not ==.
     */
    public String getClassName()
    {
	return new String("WFDBDefinitionIndex");
    }
}
