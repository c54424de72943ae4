/*
 * Fixed String names for ticket queues, from Business through Negotiator. Compare them with
 * equals, since they are plain String constants.
 */
package com.ralbenia.oasys.dbobject.wfdb;

public interface TicketQueuesInterface {

	public final static String BUSINESS ="Business";
	public final static String GATEKEEPER ="Gatekeeper";
	public final static String GATEKEEPERCO ="GatekeeperCO";
	public final static String CREDITOFFICER ="CreditOfficer";
	public final static String CMDUMANAGER ="CMDUManager";
	public final static String CMDUADMIN ="CMDUAdmin";
	public final static String NEGOTIATOR ="Negotiator";

}
