/*
 * Names the activity IDs of the master agreement negotiation tracking workflow as string
 * constants, which interface fields make implicitly public, static and final. Each role has a
 * plain ID, and its follow-up steps use Role.Action IDs. MATrackingToolAgent implements this
 * interface and matches these values case-insensitively against the activity IDs it receives at
 * run time.
 */
package com.ralbenia.oasys.workflow.processmanager;

public interface MATrackingActivityInterface
{

	// Activities in MANegotiation Tool.
	static final String ACTIVITY_BUSINESS = "Business";
	/**
	 * This is a sub-step of Business; the agent compares it as one whole string and does not split
	 * it on the dot.
	 */
	static final String ACTIVITY_BUSINESS_REASSIGN_GATEKEEPER = "Business.ReAssignGatekeeper";
	static final String ACTIVITY_BUSINESS_SEND_EMAIL = "Business.SendEmail";
	static final String ACTIVITY_GATEKEEPER = "Gatekeeper";
	static final String ACTIVITY_GATEKEEPER_ASSIGN_GKCO = "Gatekeeper.AssignGKCreditOfficer";
	static final String ACTIVITY_GATEKEEPER_SEND_EMAIL = "Gatekeeper.SendEmail";
	static final String ACTIVITY_GKCO = "GKCO";
	static final String ACTIVITY_GKCO_ASSIGN_CREDIT_OFFICER = "GKCO.AssignCO";
	static final String ACTIVITY_GKCO_SEND_EMAIL = "GKCO.SendEmail";
	static final String ACTIVITY_CO = "CreditOfficer";
	static final String ACTIVITY_CO_ASSIGN_CMDU_MANAGER = "CreditOfficer.AssignCMDUManager";
	static final String ACTIVITY_CO_SEND_EMAIL = "CreditOfficer.SendEmail";
	static final String ACTIVITY_CMDU_MANAGER = "CMDUManager";
	static final String ACTIVITY_CMDU_ASSIGN_CMDUADMIN = "CMDUManager.AssignCMDUAdmin";
	static final String ACTIVITY_CMDU_ASSIGN_NEGOTIATOR = "CMDUManager.AssignNegotiator";
	static final String ACTIVITY_CMDU_MANAGER_SEND_EMAIL = "CMDUManager.SendEmail";
	static final String ACTIVITY_NEGOTIATOR = "Negotiator";	
	static final String ACTIVITY_NEGOTIATOR_SEND_EMAIL = "Negotiator.SendEmail";
	
}
