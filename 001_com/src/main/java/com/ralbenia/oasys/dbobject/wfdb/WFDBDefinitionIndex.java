/*
 * Builds one shared lookup that maps short table names to the static definition objects for the
 * WFDB database, and hands that map to AbstractDefinitionIndex. A static initializer fills a
 * private Hashtable, and the static WFDB_DEFINITION_INDEX field then builds the only instance
 * through the private constructor, which passes the filled map to super. Java runs static blocks
 * and static field initializers in textual order, so the map is complete before that instance
 * exists. getClassName gives the index a fixed name string, and DBNAME holds the database name.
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
     * Raw Hashtable from lookup name to each definition class's singleton constant. Entries are
     * only added in the static block below, and nothing in this class removes or changes them
     * afterwards.
     */
    private static Hashtable WFDB_DEFINITION_COLLECTION = new Hashtable();

    /**
     * The new String call makes an object distinct from the "WFDB" literal, so callers must
     * compare it with equals rather than ==.
     */
    public static String DBNAME = (new String("WFDB"));


    /**
     * Runs once, when the class is initialized and before the WFDB_DEFINITION_INDEX initializer
     * further down, because static initializers execute top to bottom.
     */
    static
    {
        // Hashtable rejects null keys and values, so if any referenced constant were still null
        // here, put would throw NullPointerException and the whole class would fail to initialize.
        WFDB_DEFINITION_COLLECTION.put("IssueLog", IssueLogDefinition.ISSUE_LOG_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueLogDetail", IssueLogDetailDefinition.ISSUE_LOG_DETAIL_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("ConfirmationEvent", ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("ConfirmEventIssueLog",ConfirmEventIssueLogDefinition.CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("Ticket", TicketDefinition.TICKET_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("MANegotiation", MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("NegotiationComment", NegotiationCommentDefinition.NEGOTIATION_COMMENT_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("NegotiationCommentDetail", NegotiationCommentDetailDefinition.NEGOTIATION_COMMENT_DETAIL_DEFINITION);
        // Putting the same key again replaces the entry with an identical value. The map therefore
        // keeps a single NegotiationCommentDetail entry, and the repeat has no visible effect.
        WFDB_DEFINITION_COLLECTION.put("NegotiationCommentDetail", NegotiationCommentDetailDefinition.NEGOTIATION_COMMENT_DETAIL_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("Aging", AgingDefinition.AGING_DEFINITION);
        // The WFD and WFRT definitions come from the imported workflow persistence package. The
        // unimported definition classes on the other lines resolve from this class's own package.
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
        WFDB_DEFINITION_COLLECTION.put("ConfirmationEventMessage", ConfirmationEventMessageDefinition.CONFIRMATION_EVENT_MESSAGE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("Issue", IssueDefinition.ISSUE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueCategory", IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueLinks", IssueLinksDefinition.ISSUE_LINKS_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueMessage", IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueMessageSegment", IssueMessageSegmentDefinition.ISSUE_MESSAGE_SEGMENT_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueMessageAttachment", IssueMessageAttachmentDefinition.ISSUE_MESSAGE_ATTACHMENT_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("IssueSubscription", IssueSubscriptionDefinition.ISSUE_SUBSCRIPTION_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("ConversionTicketAge",ConversionTicketAgeDefinition.CONVERSION_TICKET_AGE_DEFINITION);

        // Keys need not match the definition class names exactly, only the name a caller looks up.
        // For example, "DTCCCustAccLink" is the key a caller must pass to reach
        // DTCCCustAccLinkDefinition's constant.
        WFDB_DEFINITION_COLLECTION.put("DTCCPayment", DTCCPaymentDefinition.D_T_C_C_PAYMENT_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCCustomer",DTCCCustomerDefinition.D_T_C_C_CUSTOMER_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCCustAccLink",DTCCCustAccLinkDefinition.D_T_C_C_CUST_ACC_LINK_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCPaymentControl",DTCCPaymentControlDefinition.D_T_C_C_PAYMENT_CONTROL_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCDeal", DTCCDealDefinition.D_T_C_C_DEAL_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCDealBrowser", DTCCDealBrowserDefinition.DTCC_DEAL_BROWSER_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCPaymentBrowser", DTCCPaymentBrowserDefinition.DTCC_PAYMENT_BROWSER_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("SupportManager", SupportManagerDefinition.SUPPORT_MANAGER_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DDLFileList", DDLFileListDefinition.D_D_L_FILE_LIST_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("ConfirmationState", ConfirmationStateDefinition.CONFIRMATION_STATE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCBackLoadAgreemTypeVldtr", DTCCBackLoadAgreemTypeVldtrDefinition.D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCBackloadMsgTypeVldtr", DTCCBackloadMsgTypeVldtrDefinition.D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("MessageFlowLock",MessageFlowLockDefinition.MESSAGE_FLOW_LOCK_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("MessageFlowTracker", MessageFlowTrackerDefinition.MESSAGE_FLOW_TRACKER_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCConfirmsMessage", DTCCConfirmsMessageDefinition.D_T_C_C_CONFIRMS_MESSAGE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCWarehouseStatus", DTCCWarehouseStatusDefinition.D_T_C_C_WAREHOUSE_STATUS_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("EligibilityException", EligibilityExceptionDefinition.ELIGIBILITY_EXCEPTION_DEFINITION);
        // The cash breaks tables: CashBreaksServices and the recon feed programs use them in WFDB.
        WFDB_DEFINITION_COLLECTION.put("ReconBreak", ReconBreakDefinition.RECON_BREAK_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("ReconBreakNote", ReconBreakNoteDefinition.RECON_BREAK_NOTE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("ReconBreakNoteSegment", ReconBreakNoteSegmentDefinition.RECON_BREAK_NOTE_SEGMENT_DEFINITION);
        // The job scheduler tables (JobSchedulerServices, ReportSchedulerServices, the JobScheduler program).
        WFDB_DEFINITION_COLLECTION.put("JobDefinition", JobDefinitionDefinition.JOB_DEFINITION_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("JobEvent", JobEventDefinition.JOB_EVENT_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("JobParameters", JobParametersDefinition.JOB_PARAMETERS_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("JobReportLog", JobReportLogDefinition.JOB_REPORT_LOG_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("JobReportSearch", JobReportSearchDefinition.JOB_REPORT_SEARCH_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("JobSchedule", JobScheduleDefinition.JOB_SCHEDULE_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("JobStatus", JobStatusDefinition.JOB_STATUS_DEFINITION);
        // The DTCC payment reconciliation tables (DTCCPaymentsUpload resolves and queries them in WFDB).
        WFDB_DEFINITION_COLLECTION.put("DTCCPaymentsNew", DTCCPaymentsNewDefinition.D_T_C_C_PAYMENTS_NEW_DEFINITION);
        WFDB_DEFINITION_COLLECTION.put("DTCCPaymentsSent", DTCCPaymentsSentDefinition.D_T_C_C_PAYMENTS_SENT_DEFINITION);
        
    }

    /**
     * Must stay below the static block. Moving it above would run the constructor while
     * WFDB_DEFINITION_COLLECTION is still empty, because the puts would not yet have executed.
     */
    public static WFDBDefinitionIndex WFDB_DEFINITION_INDEX = new WFDBDefinitionIndex();

    /**
     * Private, so code outside this class can obtain the index only through WFDB_DEFINITION_INDEX.
     * It is called exactly once, from that field's initializer.
     */
    private WFDBDefinitionIndex()
    {
        // Hands the shared static map to AbstractDefinitionIndex. That map is the only state this
        // subclass supplies to its parent.
        super(WFDB_DEFINITION_COLLECTION);
    }

    /**
     * Returns a new String on every call, equal in content but not identical to the literal, so
     * callers should compare the result with equals.
     */
    public String getClassName()
    {
        return (new String("WFDBDefinitionIndex"));
    }
}
